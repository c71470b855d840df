/*
 * Defines a family of types that all extend setApiContext and differ only in their class.
 * ApiContexts itself hands the superclass constructor a null message. Each of the 46 nested
 * variants, ApiContext1 through ApiContext46, takes a message, passes it through checkedMessage
 * and forwards that same reference to setApiContext. No variant adds fields or methods, so code
 * that must tell two instances apart can do so only by type, for example with instanceof. The
 * classes share no state and need no call order beyond construction.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

/**
 * Because this class is final and its constructor is protected, only code in package o can create
 * it, and that includes its own nested classes. Nothing can subclass it, so the nested variants
 * extend setApiContext directly instead of ApiContexts.
 */
public final class ApiContexts extends setApiContext {
  protected ApiContexts() {
    // The cast binds this call to the superclass constructor that takes a String. This instance is
    // therefore built with a null message and skips the null check that the nested variants apply.
    super((String) null);
  }

  // Null-checks the message before it reaches the superclass constructor.
  private static String checkedMessage(String message) {
    // Java allows no statement before super(...), so the check lives in this static helper and
    // runs as the argument expression. It throws on null, which stops construction before
    // setApiContext runs. Otherwise it returns the same reference unchanged.
    Intrinsics.checkNotNullParameter(message, "");
    return message;
  }

  /**
   * First of the nested variants. Each one is static, so it needs no enclosing ApiContexts
   * instance, and final, so no further subclass can share its type.
   */
  public static final class ApiContext1 extends setApiContext {
    public ApiContext1(String message) {
      // For example, new ApiContext1("timeout") reaches setApiContext with "timeout", whereas new
      // ApiContext1(null) throws inside checkedMessage and no object is created.
      super(checkedMessage(message));
    }
  }

  /**
   * ApiContext2 and every later variant repeat ApiContext1 exactly. A change to how messages are
   * checked belongs in checkedMessage, so that all variants stay alike without editing each
   * constructor.
   */
  public static final class ApiContext2 extends setApiContext {
    public ApiContext2(String message) {
      super(checkedMessage(message));
    }
  }

  public static final class ApiContext3 extends setApiContext {
    public ApiContext3(String message) {
      super(checkedMessage(message));
    }
  }

  public static final class ApiContext4 extends setApiContext {
    public ApiContext4(String message) {
      super(checkedMessage(message));
    }
  }

  public static final class ApiContext5 extends setApiContext {
    public ApiContext5(String message) {
      super(checkedMessage(message));
    }
  }

  public static final class ApiContext6 extends setApiContext {
    public ApiContext6(String message) {
      super(checkedMessage(message));
    }
  }

  public static final class ApiContext7 extends setApiContext {
    public ApiContext7(String message) {
      super(checkedMessage(message));
    }
  }

  public static final class ApiContext8 extends setApiContext {
    public ApiContext8(String message) {
      super(checkedMessage(message));
    }
  }

  public static final class ApiContext9 extends setApiContext {
    public ApiContext9(String message) {
      super(checkedMessage(message));
    }
  }

  public static final class ApiContext10 extends setApiContext {
    public ApiContext10(String message) {
      super(checkedMessage(message));
    }
  }

  public static final class ApiContext11 extends setApiContext {
    public ApiContext11(String message) {
      super(checkedMessage(message));
    }
  }

  public static final class ApiContext12 extends setApiContext {
    public ApiContext12(String message) {
      super(checkedMessage(message));
    }
  }

  public static final class ApiContext13 extends setApiContext {
    public ApiContext13(String message) {
      super(checkedMessage(message));
    }
  }

  public static final class ApiContext14 extends setApiContext {
    public ApiContext14(String message) {
      super(checkedMessage(message));
    }
  }

  public static final class ApiContext15 extends setApiContext {
    public ApiContext15(String message) {
      super(checkedMessage(message));
    }
  }

  public static final class ApiContext16 extends setApiContext {
    public ApiContext16(String message) {
      super(checkedMessage(message));
    }
  }

  public static final class ApiContext17 extends setApiContext {
    public ApiContext17(String message) {
      super(checkedMessage(message));
    }
  }

  public static final class ApiContext18 extends setApiContext {
    public ApiContext18(String message) {
      super(checkedMessage(message));
    }
  }

  public static final class ApiContext19 extends setApiContext {
    public ApiContext19(String message) {
      super(checkedMessage(message));
    }
  }

  public static final class ApiContext20 extends setApiContext {
    public ApiContext20(String message) {
      super(checkedMessage(message));
    }
  }

  public static final class ApiContext21 extends setApiContext {
    public ApiContext21(String message) {
      super(checkedMessage(message));
    }
  }

  public static final class ApiContext22 extends setApiContext {
    public ApiContext22(String message) {
      super(checkedMessage(message));
    }
  }

  public static final class ApiContext23 extends setApiContext {
    public ApiContext23(String message) {
      super(checkedMessage(message));
    }
  }

  public static final class ApiContext24 extends setApiContext {
    public ApiContext24(String message) {
      super(checkedMessage(message));
    }
  }

  public static final class ApiContext25 extends setApiContext {
    public ApiContext25(String message) {
      super(checkedMessage(message));
    }
  }

  public static final class ApiContext26 extends setApiContext {
    public ApiContext26(String message) {
      super(checkedMessage(message));
    }
  }

  public static final class ApiContext27 extends setApiContext {
    public ApiContext27(String message) {
      super(checkedMessage(message));
    }
  }

  public static final class ApiContext28 extends setApiContext {
    public ApiContext28(String message) {
      super(checkedMessage(message));
    }
  }

  public static final class ApiContext29 extends setApiContext {
    public ApiContext29(String message) {
      super(checkedMessage(message));
    }
  }

  public static final class ApiContext30 extends setApiContext {
    public ApiContext30(String message) {
      super(checkedMessage(message));
    }
  }

  public static final class ApiContext31 extends setApiContext {
    public ApiContext31(String message) {
      super(checkedMessage(message));
    }
  }

  public static final class ApiContext32 extends setApiContext {
    public ApiContext32(String message) {
      super(checkedMessage(message));
    }
  }

  public static final class ApiContext33 extends setApiContext {
    public ApiContext33(String message) {
      super(checkedMessage(message));
    }
  }

  public static final class ApiContext34 extends setApiContext {
    public ApiContext34(String message) {
      super(checkedMessage(message));
    }
  }

  public static final class ApiContext35 extends setApiContext {
    public ApiContext35(String message) {
      super(checkedMessage(message));
    }
  }

  public static final class ApiContext36 extends setApiContext {
    public ApiContext36(String message) {
      super(checkedMessage(message));
    }
  }

  public static final class ApiContext37 extends setApiContext {
    public ApiContext37(String message) {
      super(checkedMessage(message));
    }
  }

  public static final class ApiContext38 extends setApiContext {
    public ApiContext38(String message) {
      super(checkedMessage(message));
    }
  }

  public static final class ApiContext39 extends setApiContext {
    public ApiContext39(String message) {
      super(checkedMessage(message));
    }
  }

  public static final class ApiContext40 extends setApiContext {
    public ApiContext40(String message) {
      super(checkedMessage(message));
    }
  }

  public static final class ApiContext41 extends setApiContext {
    public ApiContext41(String message) {
      super(checkedMessage(message));
    }
  }

  public static final class ApiContext42 extends setApiContext {
    public ApiContext42(String message) {
      super(checkedMessage(message));
    }
  }

  public static final class ApiContext43 extends setApiContext {
    public ApiContext43(String message) {
      super(checkedMessage(message));
    }
  }

  public static final class ApiContext44 extends setApiContext {
    public ApiContext44(String message) {
      super(checkedMessage(message));
    }
  }

  public static final class ApiContext45 extends setApiContext {
    public ApiContext45(String message) {
      super(checkedMessage(message));
    }
  }

  /**
   * Last variant. A variant added after it has to route its message through checkedMessage in the
   * same way, or a null message will not be rejected as it is for the others.
   */
  public static final class ApiContext46 extends setApiContext {
    public ApiContext46(String message) {
      super(checkedMessage(message));
    }
  }
}
