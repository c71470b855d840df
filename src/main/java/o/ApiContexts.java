package o;

import kotlin.jvm.internal.Intrinsics;

/**
 * The no-argument constructor passes a null message without checking it. Every nested subclass
 * rejects a null message instead.
 */
public final class ApiContexts extends ApiContext {
  protected ApiContexts() {
    super((String) null);
  }

  // Null-checks the message before it reaches the superclass constructor.
  private static String checkedMessage(String message) {
    Intrinsics.checkNotNullParameter(message, "");
    return message;
  }

  /**
   * Each nested type below has the same rule: its constructor throws on a null message before the
   * superclass constructor runs. The types differ only by class, so callers can tell contexts
   * apart by type.
   */
  public static final class ApiContext1 extends ApiContext {
    public ApiContext1(String message) {
      super(checkedMessage(message));
    }
  }

  public static final class ApiContext2 extends ApiContext {
    public ApiContext2(String message) {
      super(checkedMessage(message));
    }
  }

  public static final class ApiContext3 extends ApiContext {
    public ApiContext3(String message) {
      super(checkedMessage(message));
    }
  }

  public static final class ApiContext4 extends ApiContext {
    public ApiContext4(String message) {
      super(checkedMessage(message));
    }
  }

  public static final class ApiContext5 extends ApiContext {
    public ApiContext5(String message) {
      super(checkedMessage(message));
    }
  }

  public static final class ApiContext6 extends ApiContext {
    public ApiContext6(String message) {
      super(checkedMessage(message));
    }
  }

  public static final class ApiContext7 extends ApiContext {
    public ApiContext7(String message) {
      super(checkedMessage(message));
    }
  }

  public static final class ApiContext8 extends ApiContext {
    public ApiContext8(String message) {
      super(checkedMessage(message));
    }
  }

  public static final class ApiContext9 extends ApiContext {
    public ApiContext9(String message) {
      super(checkedMessage(message));
    }
  }

  public static final class ApiContext10 extends ApiContext {
    public ApiContext10(String message) {
      super(checkedMessage(message));
    }
  }

  public static final class ApiContext11 extends ApiContext {
    public ApiContext11(String message) {
      super(checkedMessage(message));
    }
  }

  public static final class ApiContext12 extends ApiContext {
    public ApiContext12(String message) {
      super(checkedMessage(message));
    }
  }

  public static final class ApiContext13 extends ApiContext {
    public ApiContext13(String message) {
      super(checkedMessage(message));
    }
  }

  public static final class ApiContext14 extends ApiContext {
    public ApiContext14(String message) {
      super(checkedMessage(message));
    }
  }

  public static final class ApiContext15 extends ApiContext {
    public ApiContext15(String message) {
      super(checkedMessage(message));
    }
  }

  public static final class ApiContext16 extends ApiContext {
    public ApiContext16(String message) {
      super(checkedMessage(message));
    }
  }

  public static final class ApiContext17 extends ApiContext {
    public ApiContext17(String message) {
      super(checkedMessage(message));
    }
  }

  public static final class ApiContext18 extends ApiContext {
    public ApiContext18(String message) {
      super(checkedMessage(message));
    }
  }

  public static final class ApiContext19 extends ApiContext {
    public ApiContext19(String message) {
      super(checkedMessage(message));
    }
  }

  public static final class ApiContext20 extends ApiContext {
    public ApiContext20(String message) {
      super(checkedMessage(message));
    }
  }

  public static final class ApiContext21 extends ApiContext {
    public ApiContext21(String message) {
      super(checkedMessage(message));
    }
  }

  public static final class ApiContext22 extends ApiContext {
    public ApiContext22(String message) {
      super(checkedMessage(message));
    }
  }

  public static final class ApiContext23 extends ApiContext {
    public ApiContext23(String message) {
      super(checkedMessage(message));
    }
  }

  public static final class ApiContext24 extends ApiContext {
    public ApiContext24(String message) {
      super(checkedMessage(message));
    }
  }

  public static final class ApiContext25 extends ApiContext {
    public ApiContext25(String message) {
      super(checkedMessage(message));
    }
  }

  public static final class ApiContext26 extends ApiContext {
    public ApiContext26(String message) {
      super(checkedMessage(message));
    }
  }

  public static final class ApiContext27 extends ApiContext {
    public ApiContext27(String message) {
      super(checkedMessage(message));
    }
  }

  public static final class ApiContext28 extends ApiContext {
    public ApiContext28(String message) {
      super(checkedMessage(message));
    }
  }

  public static final class ApiContext29 extends ApiContext {
    public ApiContext29(String message) {
      super(checkedMessage(message));
    }
  }

  public static final class ApiContext30 extends ApiContext {
    public ApiContext30(String message) {
      super(checkedMessage(message));
    }
  }

  public static final class ApiContext31 extends ApiContext {
    public ApiContext31(String message) {
      super(checkedMessage(message));
    }
  }

  public static final class ApiContext32 extends ApiContext {
    public ApiContext32(String message) {
      super(checkedMessage(message));
    }
  }

  public static final class ApiContext33 extends ApiContext {
    public ApiContext33(String message) {
      super(checkedMessage(message));
    }
  }

  public static final class ApiContext34 extends ApiContext {
    public ApiContext34(String message) {
      super(checkedMessage(message));
    }
  }

  public static final class ApiContext35 extends ApiContext {
    public ApiContext35(String message) {
      super(checkedMessage(message));
    }
  }

  public static final class ApiContext36 extends ApiContext {
    public ApiContext36(String message) {
      super(checkedMessage(message));
    }
  }

  public static final class ApiContext37 extends ApiContext {
    public ApiContext37(String message) {
      super(checkedMessage(message));
    }
  }

  public static final class ApiContext38 extends ApiContext {
    public ApiContext38(String message) {
      super(checkedMessage(message));
    }
  }

  public static final class ApiContext39 extends ApiContext {
    public ApiContext39(String message) {
      super(checkedMessage(message));
    }
  }

  public static final class ApiContext40 extends ApiContext {
    public ApiContext40(String message) {
      super(checkedMessage(message));
    }
  }

  public static final class ApiContext41 extends ApiContext {
    public ApiContext41(String message) {
      super(checkedMessage(message));
    }
  }

  public static final class ApiContext42 extends ApiContext {
    public ApiContext42(String message) {
      super(checkedMessage(message));
    }
  }

  public static final class ApiContext43 extends ApiContext {
    public ApiContext43(String message) {
      super(checkedMessage(message));
    }
  }

  public static final class ApiContext44 extends ApiContext {
    public ApiContext44(String message) {
      super(checkedMessage(message));
    }
  }

  public static final class ApiContext45 extends ApiContext {
    public ApiContext45(String message) {
      super(checkedMessage(message));
    }
  }

  public static final class ApiContext46 extends ApiContext {
    public ApiContext46(String message) {
      super(checkedMessage(message));
    }
  }
}
