/*
 * Serves monetary amounts, limits and lists as BigDecimal values, some built here as constants and
 * the rest fetched from the shared DecimalProvider.factory. Every method also rewrites one or both
 * static counters, each time as (other counter + an odd constant) % 128, and may then test the
 * parity of the result. Because 128 is even, the result's parity is the other counter's parity
 * flipped. So a method that sets take from poll throws when poll is even, and one that sets poll
 * from take throws when take is odd. Calls may come in any order.
 */
package core;

import kotlin.collections.CollectionsKt;
import android.text.InputFilter;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.List;

/**
 * Default {@link DecimalProvider}: fixed amounts, preset lists and values taken from
 * {@link DecimalProvider#factory}. Every call advances two static counters, and on some
 * counter parities a call deliberately throws.
 */
public final class DecimalProviderImpl implements DecimalProvider {
   /**
    * Both counters are static, so all instances share them. They start with poll odd (1) and take
    * even (0), and every return path leaves that state in place; for example, asPrice sets take to
    * (1 + 95) % 128 = 96.
    */
   private static int poll = 1;
   private static int take;

   @Override
   public final int getCallerId() {
      // From the start state, poll becomes (0 + 125) % 128 = 125, which is odd, so the id is
      // fetched. Then take becomes (125 + 5) % 128 = 2, which is even, so the id is returned.
      poll = (take + 125) % 128;
      int callerId;
      if (poll % 2 != 0) {
         callerId = DecimalProvider.factory.defaultCallerId();
      } else {
         callerId = DecimalProvider.factory.defaultCallerId();
         // throw null raises a NullPointerException after the factory call has already run.
         throw null;
      }

      take = (poll + 5) % 128;
      if (take % 2 != 0) {
         throw new ArithmeticException("divide by zero");
      }
      return callerId;
   }

   @Override
   public final BigDecimal getCurrency(String key) {
      // With poll = 1, take becomes 50, which is even, so the factory default is returned; any odd
      // poll gives an even take here.
      take = (poll + 49) % 128;
      BigDecimal value;
      if (take % 2 != 0) {
         value = DecimalProvider.factory.defaultCurrency();
         throw new ArithmeticException("divide by zero");
      } else {
         value = DecimalProvider.factory.defaultCurrency();
      }

      return value;
   }

   @Override
   public final BigDecimal asSecs() {
      take = (poll + 13) % 128;
      BigDecimal value = DecimalProvider.factory.defaultSecs();
      // Setting poll to take + 63 equals poll + 76 modulo 128, so poll keeps its parity across
      // this call.
      poll = (take + 63) % 128;
      if (poll % 2 == 0) {
         throw null;
      }
      return value;
   }

   @Override
   public final List<BigDecimal> asCurrency(String key) {
      poll = (take + 63) % 128;
      List<BigDecimal> list = DecimalProvider.factory.defaultCurrencyList(this);
      poll = (take + 43) % 128;
      if (poll % 2 == 0) {
         throw null;
      }
      return list;
   }

   @Override
   public final BigDecimal getCurrencyCode() {
      take = (poll + 89) % 128;
      BigDecimal value = DecimalProvider.factory.defaultCurrencyCode();
      take = (poll + 55) % 128;
      if (take % 2 != 0) {
         throw null;
      }
      return value;
   }

   @Override
   public final BigDecimal isCurrencyNumeric() {
      take = (poll + 85) % 128;
      BigDecimal value = DecimalProvider.factory.defaultCurrencyNumeric();
      take = (poll + 47) % 128;
      if (take % 2 == 0) {
         return value;
      } else {
         throw null;
      }
   }

   @Override
   public final List<BigDecimal> asCurrencyCode() {
      take = (poll + 37) % 128;
      List<BigDecimal> list = DecimalProvider.factory.defaultCurrencyCodes();
      // poll becomes take + 21, which is poll + 58 modulo 128, so its parity is kept; no parity
      // test follows, so this method does not throw.
      poll = (take + 21) % 128;
      return list;
   }

   @Override
   public final BigDecimal fromOpaque() {
      take = (poll + 109) % 128;
      BigDecimal value;
      if (take % 2 != 0) {
         value = DecimalProvider.factory.defaultOpaque();
         throw null;
      } else {
         value = DecimalProvider.factory.defaultOpaque();
      }

      take = (poll + 109) % 128;
      if (take % 2 != 0) {
         throw null;
      }
      return value;
   }

   @Override
   public final BigDecimal amountFor(String key) {
      // For poll = 1, take is 6 and then 28, both even, so the amount is returned.
      take = (poll + 5) % 128;
      BigDecimal value;
      if (take % 2 == 0) {
         value = DecimalProvider.factory.defaultAmountFor();
      } else {
         value = DecimalProvider.factory.defaultAmountFor();
         throw null;
      }

      take = (poll + 27) % 128;
      if (take % 2 != 0) {
         throw null;
      }
      return value;
   }

   @Override
   public final int currencyEntries() {
      take = (poll + 59) % 128;
      int entries;
      if (take % 2 != 0) {
         entries = DecimalProvider.factory.defaultCurrencyEntries();
         throw null;
      } else {
         entries = DecimalProvider.factory.defaultCurrencyEntries();
      }

      return entries;
   }

   @Override
   public final BigDecimal asAmount(String key) {
      // With take = 0, poll becomes 105 and then 125; only the second value decides the parity
      // test.
      poll = (take + 105) % 128;
      BigDecimal value = DecimalProvider.factory.defaultAmount();
      poll = (take + 125) % 128;
      if (poll % 2 == 0) {
         throw null;
      }
      return value;
   }

   @Override
   public final InputFilter items() {
      poll = (take + 123) % 128;
      InputFilter filter = DecimalProvider.factory.defaultInputFilter();
      poll = (take + 99) % 128;
      if (poll % 2 == 0) {
         throw null;
      }
      return filter;
   }

   @Override
   public final BigDecimal asPrice(String key) {
      take = (poll + 75) % 128;
      BigDecimal value;
      if (take % 2 == 0) {
         value = DecimalProvider.factory.defaultPrice();
      } else {
         value = DecimalProvider.factory.defaultPrice();
         throw null;
      }

      take = (poll + 95) % 128;
      return value;
   }

   @Override
   public final List<BigDecimal> dump(String key) {
      take = (poll + 43) % 128;
      // Arrays.asList gives a fixed-size list, so callers can replace elements, but adding or
      // removing throws UnsupportedOperationException.
      List<BigDecimal> list = Arrays.asList(
            BigDecimal.valueOf(100L),
            BigDecimal.valueOf(200L),
            BigDecimal.valueOf(500L),
            BigDecimal.valueOf(1000L));
      // Modulo 128, poll ends at its old value + 4 and take at old poll + 51, so an odd starting
      // poll leaves poll odd and take even.
      poll = (take + 89) % 128;
      take = (poll + 47) % 128;
      return list;
   }

   @Override
   public final List<BigDecimal> presets(String key) {
      List<BigDecimal> list = Arrays.asList(
            BigDecimal.valueOf(10L),
            BigDecimal.valueOf(100L),
            BigDecimal.valueOf(500L),
            BigDecimal.valueOf(1000L));
      take = (poll + 99) % 128;
      // Only this second assignment is tested; with poll = 1 it gives 62, which is even, so the
      // list is returned.
      take = (poll + 61) % 128;
      if (take % 2 != 0) {
         throw null;
      }
      return list;
   }

   @Override
   public final List<BigDecimal> currency(String key) {
      poll = (take + 49) % 128;
      // getVar makes the same factory call with this provider and null, so the two methods differ
      // only in their counter updates and in the exception type they throw.
      List<BigDecimal> list = DecimalProvider.factory.resolveList(this, null);
      poll = (take + 85) % 128;
      if (poll % 2 == 0) {
         throw null;
      }
      return list;
   }

   @Override
   public final List<BigDecimal> getVar(String key) {
      poll = (take + 47) % 128;
      List<BigDecimal> list = DecimalProvider.factory.resolveList(this, null);
      take = (poll + 61) % 128;
      if (take % 2 != 0) {
         throw new ArithmeticException("divide by zero");
      }
      return list;
   }

   @Override
   public final BigDecimal require(String key) {
      // Each constant getter from here on builds a fresh BigDecimal per call, so no two calls
      // return the same instance.
      BigDecimal value = new BigDecimal(1);
      poll = (take + 25) % 128;
      if (poll % 2 == 0) {
         throw null;
      } else {
         return value;
      }
   }

   @Override
   public final BigDecimal max(String key) {
      // When take is odd, max throws ArithmeticException rather than NullPointerException, as do
      // cap and getVar.
      BigDecimal value = new BigDecimal(25000);
      poll = (take + 113) % 128;
      if (poll % 2 == 0) {
         throw new ArithmeticException("divide by zero");
      }
      return value;
   }

   @Override
   public final BigDecimal min(String key) {
      // min, yield and ten never test a counter, so they return on every call.
      BigDecimal value = new BigDecimal(1);
      poll = (take + 119) % 128;
      return value;
   }

   @Override
   public final BigDecimal cap(String key) {
      BigDecimal value = new BigDecimal(125000);
      poll = (take + 45) % 128;
      if (poll % 2 == 0) {
         throw new ArithmeticException("divide by zero");
      }
      return value;
   }

   @Override
   public final BigDecimal yield(String key) {
      BigDecimal value = new BigDecimal(1);
      take = (poll + 117) % 128;
      return value;
   }

   @Override
   public final BigDecimal isActive(String key) {
      // isActive, unavailable and max all return 25000, but isActive tests poll while the other
      // two test take.
      BigDecimal value = new BigDecimal(25000);
      take = (poll + 73) % 128;
      if (take % 2 != 0) {
         throw null;
      }
      return value;
   }

   @Override
   public final BigDecimal ten(String key) {
      BigDecimal value = new BigDecimal(10);
      take = (poll + 77) % 128;
      return value;
   }

   @Override
   public final BigDecimal isOpen(String key) {
      BigDecimal value = new BigDecimal(2000);
      poll = (take + 29) % 128;
      if (poll % 2 == 0) {
         throw null;
      }
      return value;
   }

   @Override
   public final BigDecimal isClosed(String key) {
      BigDecimal value = new BigDecimal(20);
      poll = (take + 89) % 128;
      if (poll % 2 == 0) {
         throw null;
      }
      return value;
   }

   @Override
   public final BigDecimal unavailable(String key) {
      BigDecimal value = new BigDecimal(25000);
      poll = (take + 115) % 128;
      if (poll % 2 == 0) {
         throw null;
      }
      return value;
   }

   @Override
   @SuppressWarnings("unchecked")
   public final List<BigDecimal> exists() {
      poll = (take + 35) % 128;
      // CollectionsKt.emptyList() returns Kotlin's read-only empty list; take then becomes old
      // take + 16 modulo 128, so its parity is kept.
      List<BigDecimal> list = CollectionsKt.emptyList();
      take = (poll + 109) % 128;
      return list;
   }
}
