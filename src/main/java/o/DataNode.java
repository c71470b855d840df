/*
 * Answers the DecimalProvider queries for amounts, limits, digit counts and preset lists, and
 * screens typed text for an amount filter. Most queries return the matching value from
 * DecimalProvider.DEFAULTS. Transfer, payment and bill presets are fixed four-element lists built
 * locally, and top-up and withdrawal presets come from DEFAULTS helpers that receive this
 * provider. sanitize and the accessor pass text to matchOrEmpty, which gets its pattern from
 * decrypt; decrypt finds its helper methods by reflection through ReflectionCache and names them
 * with decodeName. Every method also steps the static counter/seed pair or, in decrypt, the
 * cipherCounter/cipherSeed pair, and all instances share these.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.InputFilter;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.Arrays;
import java.util.List;

/**
 * Holds no instance fields, so any two instances give the same answers; all mutable state is
 * static.
 */
public final class DataNode implements DecimalProvider {
	/**
	 * Delta table for decodeName: after the first name byte, each byte equals the previous one
	 * minus the next entry here.
	 */
	public static final byte[] NAME_DATA = {};
	public static final int NAME_SEED;
	/**
	 * Counters that only decrypt steps, kept apart from counter and seed; every write takes a
	 * value modulo 128, so they stay within 0..127.
	 */
	private static int cipherCounter;
	private static int cipherSeed;
	/**
	 * Counters the provider methods update in turn, each write being the other counter (or the
	 * same one) plus an odd constant, modulo 128. In every method shown, both arms of the branch
	 * they steer fetch the same value.
	 */
	private static int counter;
	private static int seed;
	/**
	 * Source key words for decrypt, read twice per call: once for the first mapping pass and again
	 * for the round keys.
	 */
	private static int[] cipherKey;

	static {
		// Start values for the counters; from seed 1 and counter 0, the first decimalDigits call
		// computes 1 + 81 = 82.
		NAME_SEED = 169;
		cipherCounter = 0;
		cipherSeed = 1;
		counter = 0;
		seed = 1;
		cipherKey = new int[]{};
	}

	/**
	 * Returns DEFAULTS.defaultDecimalDigits(). Before that it stores seed plus 81 modulo 128 in
	 * counter; from the start values this stores 82, an even value, so branch is 80.
	 */
	@Override // o.DecimalProvider
	public final int decimalDigits() {
		int branch;
		try {
			int next = seed + 81;
			counter = next % 128;
			branch = next % 2 != 0 ? 69 : 80;
		} catch (Exception e) {
			throw e;
		}
		int digits;
		if (branch != 69) {
			digits = DecimalProvider.DEFAULTS.defaultDecimalDigits();
		} else {
			digits = DecimalProvider.DEFAULTS.defaultDecimalDigits();
			try {
				((DataNode) null).superHashCode();
			} catch (Throwable e) {
				throw e;
			}
		}
		return digits;
	}

	/**
	 * The key is never read, so every key gets defaultMinimumTopUp(). Stores counter plus 117
	 * modulo 128 in seed; from counter 0 that is 117.
	 */
	@Override // o.DecimalProvider
	public final BigDecimal minimumTopUp(String key) {
		int next = counter + 117;
		seed = next % 128;
		BigDecimal decimal;
		if ((next % 2 == 0 ? 1 : 0) != 0) {
			decimal = DecimalProvider.DEFAULTS.defaultMinimumTopUp();
			try {
				int quotient = 7 / 0;
			} catch (Throwable e) {
				throw e;
			}
		} else {
			decimal = DecimalProvider.DEFAULTS.defaultMinimumTopUp();
		}
		return decimal;
	}

	/**
	 * Returns defaultMinimumAmount(). It writes counter from seed and then writes seed from the
	 * new counter, so a call moves both values.
	 */
	@Override // o.DecimalProvider
	public final BigDecimal minimumAmount() {
		int next = seed + 29;
		counter = next % 128;
		BigDecimal decimal;
		if ((next % 2 != 0 ? 0 : 1) != 0) {
			decimal = DecimalProvider.DEFAULTS.defaultMinimumAmount();
		} else {
			decimal = DecimalProvider.DEFAULTS.defaultMinimumAmount();
			try {
				((DataNode) null).superHashCode();
			} catch (Throwable e) {
				throw e;
			}
		}
		int after = counter + 3;
		seed = after % 128;
		int remainder = after % 2;
		return decimal;
	}

	/**
	 * Passes this provider to defaultTopUpPresets so that the helper can read the other values
	 * through it. The key is not passed on.
	 */
	@Override // o.DecimalProvider
	public final List<BigDecimal> topUpPresets(String key) {
		int next = counter + 111;
		seed = next % 128;
		int remainder = next % 2;
		int zero = 0;
		List<BigDecimal> list;
		if ((remainder == 0 ? 0 : 1) != 0) {
			list = DecimalProvider.DEFAULTS.defaultTopUpPresets(this);
		} else {
			list = DecimalProvider.DEFAULTS.defaultTopUpPresets(this);
			try {
				int length = ((Object[]) null).length;
			} catch (Throwable e) {
				throw e;
			}
		}
		int after = seed + 115;
		counter = after % 128;
		if ((after % 2 == 0 ? 1 : zero) != 1) {
			try {
				((DataNode) null).superHashCode();
				return list;
			} catch (Throwable e) {
				throw e;
			}
		}
		return list;
	}

	/**
	 * Returns defaultMaximumAmount() after moving seed from counter and then counter from the new
	 * seed; no branch depends on either remainder.
	 */
	@Override // o.DecimalProvider
	public final BigDecimal maximumAmount() {
		int next = counter + 65;
		seed = next % 128;
		int remainder = next % 2;
		BigDecimal decimal = DecimalProvider.DEFAULTS.defaultMaximumAmount();
		int after = seed + 33;
		counter = after % 128;
		int afterRemainder = after % 2;
		return decimal;
	}

	/**
	 * The key is ignored; the result is defaultMaximumTopUp() whichever way the parity of seed
	 * plus 35 falls.
	 */
	@Override // o.DecimalProvider
	public final BigDecimal maximumTopUp(String key) {
		int next = seed + 35;
		counter = next % 128;
		BigDecimal decimal;
		if ((next % 2 != 0 ? 1 : 0) != 1) {
			decimal = DecimalProvider.DEFAULTS.defaultMaximumTopUp();
		} else {
			decimal = DecimalProvider.DEFAULTS.defaultMaximumTopUp();
			try {
				int quotient = 4 / 0;
			} catch (Throwable e) {
				throw e;
			}
		}
		return decimal;
	}

	/**
	 * Both updates read seed, so the second write to counter replaces the first. With seed 1,
	 * counter becomes 126 and then 100.
	 */
	@Override // o.DecimalProvider
	public final BigDecimal minimumBalance() {
		int next = seed + 125;
		counter = next % 128;
		int remainder = next % 2;
		BigDecimal decimal = DecimalProvider.DEFAULTS.defaultMinimumBalance();
		int after = seed + 99;
		counter = after % 128;
		if ((after % 2 != 0 ? 78 : 42) != 78) {
			return decimal;
		}
		try {
			int quotient = 73 / 0;
			return decimal;
		} catch (Throwable e) {
			throw e;
		}
	}

	/**
	 * The outer catch passes every throwable through rethrow, so checked exceptions leave
	 * unchanged and unwrapped.
	 */
	@Override // o.DecimalProvider
	public final BigDecimal minimumWithdrawal(String key) {
		try {
			int current;
			Exception e;
			try {
				current = counter;
			} catch (Exception e1) {
				e = e1;
				throw e;
			}
			int next = current + 47;
			int nextSeed = next % 128;
			int branch;
			try {
				seed = nextSeed;
				branch = next % 2 == 0 ? 74 : 6;
			} catch (Exception e1) {
				e = e1;
				throw e;
			}
			BigDecimal decimal;
			if (branch != 6) {
				decimal = DecimalProvider.DEFAULTS.defaultMinimumWithdrawal();
				try {
					int quotient = 80 / 0;
				} catch (Throwable e1) {
					throw e1;
				}
			} else {
				decimal = DecimalProvider.DEFAULTS.defaultMinimumWithdrawal();
			}
			return decimal;
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * Returns the list from defaultPresetAmounts() as is; both arms fetch it the same way.
	 */
	@Override // o.DecimalProvider
	public final List<BigDecimal> presetAmounts() {
		int next = counter + 47;
		seed = next % 128;
		List<BigDecimal> list;
		if ((next % 2 == 0 ? 0 : 1) != 1) {
			list = DecimalProvider.DEFAULTS.defaultPresetAmounts();
			try {
				int quotient = 94 / 0;
			} catch (Throwable e) {
				throw e;
			}
		} else {
			list = DecimalProvider.DEFAULTS.defaultPresetAmounts();
		}
		return list;
	}

	/**
	 * The key is ignored. counter is read once up front, seed is set from it, and then seed is set
	 * again from counter plus 93.
	 */
	@Override // o.DecimalProvider
	public final BigDecimal maximumWithdrawal(String key) {
		int current;
		try {
			current = counter;
		} catch (Exception e) {
			throw e;
		}
		int next = current + 95;
		int nextSeed = next % 128;
		try {
			seed = nextSeed;
		} catch (Exception e) {
			throw e;
		}
		BigDecimal decimal;
		if ((next % 2 == 0 ? 19 : 24) != 24) {
			decimal = DecimalProvider.DEFAULTS.defaultMaximumWithdrawal();
			try {
				((DataNode) null).superHashCode();
			} catch (Throwable e) {
				throw e;
			}
		} else {
			decimal = DecimalProvider.DEFAULTS.defaultMaximumWithdrawal();
		}
		int after = counter + 93;
		seed = after % 128;
		int remainder = after % 2;
		return decimal;
	}

	/**
	 * Both counter writes start from seed, and the second (seed plus 121) is the value that
	 * remains.
	 */
	@Override // o.DecimalProvider
	public final BigDecimal minimumTransfer(String key) {
		try {
			int next = DataNode.seed + 57;
			counter = next % 128;
			int branch = next % 2 != 0 ? 18 : 60;
			int zero = 0;
			BigDecimal decimal;
			if (branch != 60) {
				decimal = DecimalProvider.DEFAULTS.defaultMinimumTransfer();
				try {
					int quotient = 66 / 0;
				} catch (Throwable e) {
					throw e;
				}
			} else {
				decimal = DecimalProvider.DEFAULTS.defaultMinimumTransfer();
			}
			int currentSeed;
			Exception e;
			try {
				currentSeed = DataNode.seed;
			} catch (Exception e1) {
				e = e1;
				throw e;
			}
			int after = currentSeed + 121;
			int afterCounter = after % 128;
			try {
				counter = afterCounter;
				if ((after % 2 != 0 ? 1 : zero) == 0) {
					return decimal;
				}
			} catch (Exception e1) {
				e = e1;
				throw e;
			}
			try {
				((DataNode) null).superHashCode();
				return decimal;
			} catch (Throwable e1) {
				throw e1;
			}
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * Returns defaultMaximumBalance(); seed moves from counter and then counter from the new seed.
	 */
	@Override // o.DecimalProvider
	public final BigDecimal maximumBalance() {
		try {
			int next = counter + 27;
			seed = next % 128;
			int remainder = next % 2;
		} catch (Exception e) {
			throw e;
		}
		BigDecimal decimal = DecimalProvider.DEFAULTS.defaultMaximumBalance();
		int after = seed + 109;
		counter = after % 128;
		int afterRemainder = after % 2;
		return decimal;
	}

	/**
	 * The key is ignored. Both writes to counter read seed, so with seed 1 counter ends at 114
	 * rather than 14.
	 */
	@Override // o.DecimalProvider
	public final BigDecimal maximumTransfer(String key) {
		int next = seed + 13;
		counter = next % 128;
		int remainder = next % 2;
		BigDecimal decimal;
		try {
			decimal = DecimalProvider.DEFAULTS.defaultMaximumTransfer();
		} catch (Exception e) {
			throw e;
		}
		int after = seed + 113;
		counter = after % 128;
		if ((after % 2 != 0 ? 0 : 1) != 1) {
			try {
				int length = ((Object[]) null).length;
				return decimal;
			} catch (Throwable e) {
				throw e;
			}
		}
		return decimal;
	}

	/**
	 * Returns defaultMinimumPayment() for any key; only seed changes.
	 */
	@Override // o.DecimalProvider
	public final BigDecimal minimumPayment(String key) {
		int next = counter + 17;
		seed = next % 128;
		BigDecimal decimal;
		if ((next % 2 == 0 ? 0 : 1) != 1) {
			decimal = DecimalProvider.DEFAULTS.defaultMinimumPayment();
			try {
				int length = ((Object[]) null).length;
			} catch (Throwable e) {
				throw e;
			}
		} else {
			decimal = DecimalProvider.DEFAULTS.defaultMinimumPayment();
		}
		return decimal;
	}

	/**
	 * The outer catch hands any throwable to rethrow; the value is defaultMaximumPayment() on
	 * either arm.
	 */
	@Override // o.DecimalProvider
	public final BigDecimal maximumPayment(String key) {
		try {
			int currentSeed;
			Exception e;
			try {
				currentSeed = DataNode.seed;
			} catch (Exception e1) {
				e = e1;
				throw e;
			}
			int next = currentSeed + 21;
			int nextCounter = next % 128;
			int one;
			int branch;
			try {
				counter = nextCounter;
				int remainder = next % 2;
				one = 1;
				branch = remainder != 0 ? 1 : 0;
			} catch (Exception e1) {
				e = e1;
				throw e;
			}
			BigDecimal decimal;
			if (branch != 0) {
				decimal = DecimalProvider.DEFAULTS.defaultMaximumPayment();
				try {
					((DataNode) null).superHashCode();
				} catch (Throwable e1) {
					throw e1;
				}
			} else {
				try {
					decimal = DecimalProvider.DEFAULTS.defaultMaximumPayment();
				} catch (Exception e1) {
					throw e1;
				}
			}
			int after = counter + 115;
			DataNode.seed = after % 128;
			if ((after % 2 == 0 ? 0 : one) != 0) {
				return decimal;
			}
			try {
				int length = ((Object[]) null).length;
				return decimal;
			} catch (Throwable e1) {
				throw e1;
			}
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * The key is ignored; both arms return defaultDailyTopUpLimit().
	 */
	@Override // o.DecimalProvider
	public final BigDecimal dailyTopUpLimit(String key) {
		int next = seed + 37;
		counter = next % 128;
		BigDecimal decimal;
		if ((next % 2 != 0 ? 1 : 0) != 1) {
			try {
				decimal = DecimalProvider.DEFAULTS.defaultDailyTopUpLimit();
			} catch (Exception e) {
				throw e;
			}
		} else {
			decimal = DecimalProvider.DEFAULTS.defaultDailyTopUpLimit();
			try {
				int length = ((Object[]) null).length;
			} catch (Throwable e) {
				throw e;
			}
		}
		return decimal;
	}

	/**
	 * Returns defaultIntegerDigits(); counter is set from seed plus 3, then seed from that counter
	 * plus 77.
	 */
	@Override // o.DecimalProvider
	public final int integerDigits() {
		int next = seed + 3;
		counter = next % 128;
		int remainder = next % 2;
		int digits = DecimalProvider.DEFAULTS.defaultIntegerDigits();
		int after = counter + 77;
		seed = after % 128;
		if ((after % 2 == 0 ? 89 : 88) != 88) {
			try {
				int length = ((Object[]) null).length;
				return digits;
			} catch (Throwable e) {
				throw e;
			}
		}
		return digits;
	}

	/**
	 * The key is ignored; the value is defaultDailyWithdrawalLimit() on both arms.
	 */
	@Override // o.DecimalProvider
	public final BigDecimal dailyWithdrawalLimit(String key) {
		int next = seed + 57;
		counter = next % 128;
		BigDecimal decimal;
		if ((next % 2 != 0 ? 49 : 0) != 0) {
			decimal = DecimalProvider.DEFAULTS.defaultDailyWithdrawalLimit();
			try {
				int quotient = 7 / 0;
			} catch (Throwable e) {
				throw e;
			}
		} else {
			decimal = DecimalProvider.DEFAULTS.defaultDailyWithdrawalLimit();
		}
		int after = counter + 81;
		seed = after % 128;
		if ((after % 2 == 0 ? 1 : 0) != 1) {
			return decimal;
		}
		try {
			int quotient = 54 / 0;
			return decimal;
		} catch (Throwable e) {
			throw e;
		}
	}

	/**
	 * Both counter writes read seed, so the later one (seed plus 107) remains; with seed 1 that is
	 * 108.
	 */
	@Override // o.DecimalProvider
	public final BigDecimal dailyTransferLimit(String key) {
		int next = seed + 19;
		counter = next % 128;
		int remainder = next % 2;
		BigDecimal decimal = DecimalProvider.DEFAULTS.defaultDailyTransferLimit();
		int after = seed + 107;
		counter = after % 128;
		if ((after % 2 != 0 ? 0 : 1) != 0) {
			return decimal;
		}
		try {
			((DataNode) null).superHashCode();
			return decimal;
		} catch (Throwable e) {
			throw e;
		}
	}

	/**
	 * Returns defaultDailyPaymentLimit() for any key after the usual two counter steps.
	 */
	@Override // o.DecimalProvider
	public final BigDecimal dailyPaymentLimit(String key) {
		int next = seed + 97;
		counter = next % 128;
		int remainder = next % 2;
		BigDecimal decimal = DecimalProvider.DEFAULTS.defaultDailyPaymentLimit();
		int after = counter + 119;
		seed = after % 128;
		int afterRemainder = after % 2;
		return decimal;
	}

	/**
	 * Returns defaultMonthlyLimit(); both writes go to counter and both read seed, so seed is left
	 * unchanged.
	 */
	@Override // o.DecimalProvider
	public final BigDecimal monthlyLimit(String key) {
		int next = seed + 103;
		counter = next % 128;
		int remainder = next % 2;
		BigDecimal decimal = DecimalProvider.DEFAULTS.defaultMonthlyLimit();
		int after = seed + 115;
		counter = after % 128;
		int afterRemainder = after % 2;
		return decimal;
	}

	/**
	 * The key is ignored. seed is read again before the second update, so counter ends at seed
	 * plus 81 modulo 128.
	 */
	@Override // o.DecimalProvider
	public final BigDecimal balanceLimit(String key) {
		int next = DataNode.seed + 47;
		counter = next % 128;
		int remainder = next % 2;
		BigDecimal decimal = DecimalProvider.DEFAULTS.defaultBalanceLimit();
		int currentSeed;
		try {
			currentSeed = DataNode.seed;
		} catch (Exception e) {
			throw e;
		}
		int after = currentSeed + 81;
		int afterCounter = after % 128;
		try {
			counter = afterCounter;
		} catch (Exception e) {
			throw e;
		}
		if ((after % 2 != 0 ? 1 : 0) != 1) {
			return decimal;
		}
		try {
			int quotient = 35 / 0;
			return decimal;
		} catch (Throwable e) {
			throw e;
		}
	}

	/**
	 * Builds the list 10, 20, 50, 100 afresh on each call, so changes a caller makes cannot reach
	 * another call's list.
	 */
	@Override // o.DecimalProvider
	public final List<BigDecimal> transferPresets(String key) {
		try {
			int currentSeed;
			try {
				currentSeed = DataNode.seed;
			} catch (Exception e) {
				throw e;
			}
			int next = currentSeed + 57;
			int nextCounter = next % 128;
			Exception e;
			try {
				counter = nextCounter;
			} catch (Exception e1) {
				e = e1;
				throw e;
			}
			int remainder = next % 2;
			// Arrays.asList wraps this array, so the list has a fixed size: set works, while add
			// and remove throw UnsupportedOperationException.
			BigDecimal[] decimals = new BigDecimal[4];
			BigDecimal decimal = BigDecimal.valueOf(10L);
			// BigDecimal.valueOf never returns null, so none of these checks can throw here.
			Intrinsics.checkNotNullExpressionValue(decimal, "");
			decimals[0] = decimal;
			BigDecimal decimal1 = BigDecimal.valueOf(20L);
			Intrinsics.checkNotNullExpressionValue(decimal1, "");
			decimals[1] = decimal1;
			BigDecimal decimal2 = BigDecimal.valueOf(50L);
			Intrinsics.checkNotNullExpressionValue(decimal2, "");
			decimals[2] = decimal2;
			BigDecimal decimal3 = BigDecimal.valueOf(100L);
			Intrinsics.checkNotNullExpressionValue(decimal3, "");
			decimals[3] = decimal3;
			Intrinsics.checkNotNullExpressionValue(decimals, "");
			Intrinsics.checkNotNullExpressionValue(decimals, "");
			List list = Arrays.asList(decimals);
			Intrinsics.checkNotNullExpressionValue(list, "");
			int after = counter + 19;
			DataNode.seed = after % 128;
			int afterRemainder = after % 2;
			try {
				int last = counter + 61;
				DataNode.seed = last % 128;
				if ((last % 2 == 0 ? 0 : 1) == 1) {
					return list;
				}
			} catch (Exception e1) {
				e = e1;
				throw e;
			}
			try {
				int quotient = 19 / 0;
				return list;
			} catch (Throwable e1) {
				throw e1;
			}
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * Same shape as transferPresets but with the values 2, 5, 10, 20; the key is ignored.
	 */
	@Override // o.DecimalProvider
	public final List<BigDecimal> paymentPresets(String key) {
		try {
			int next = counter + 119;
			seed = next % 128;
			int remainder = next % 2;
			BigDecimal[] decimals;
			Exception e;
			try {
				decimals = new BigDecimal[4];
			} catch (Exception e1) {
				e = e1;
				throw e;
			}
			BigDecimal decimal;
			try {
				decimal = BigDecimal.valueOf(2L);
			} catch (Exception e1) {
				throw e1;
			}
			List list;
			try {
				Intrinsics.checkNotNullExpressionValue(decimal, "");
				decimals[0] = decimal;
				BigDecimal decimal1 = BigDecimal.valueOf(5L);
				Intrinsics.checkNotNullExpressionValue(decimal1, "");
				decimals[1] = decimal1;
				BigDecimal decimal2 = BigDecimal.valueOf(10L);
				Intrinsics.checkNotNullExpressionValue(decimal2, "");
				decimals[2] = decimal2;
				BigDecimal decimal3 = BigDecimal.valueOf(20L);
				Intrinsics.checkNotNullExpressionValue(decimal3, "");
				decimals[3] = decimal3;
				Intrinsics.checkNotNullExpressionValue(decimals, "");
				Intrinsics.checkNotNullExpressionValue(decimals, "");
				list = Arrays.asList(decimals);
				Intrinsics.checkNotNullExpressionValue(list, "");
			} catch (Exception e1) {
				e = e1;
				throw e;
			}
			int after = counter + 85;
			seed = after % 128;
			int afterRemainder = after % 2;
			return list;
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * Passes this provider and null, not the key, to defaultWithdrawalPresets; the same call is
	 * made on both arms.
	 */
	@Override // o.DecimalProvider
	public final List<BigDecimal> withdrawalPresets(String key) {
		int next = counter + 77;
		seed = next % 128;
		List list;
		if ((next % 2 == 0 ? 87 : 16) != 16) {
			DecimalProvider provider;
			try {
				provider = (DecimalProvider) this;
			} catch (Exception e) {
				throw e;
			}
			try {
				list = DecimalProvider.DEFAULTS.defaultWithdrawalPresets(provider, null);
			} catch (Exception e) {
				throw e;
			}
			try {
				int quotient = 80 / 0;
			} catch (Throwable e) {
				throw e;
			}
		} else {
			list = DecimalProvider.DEFAULTS.defaultWithdrawalPresets((DecimalProvider) this, null);
		}
		return list;
	}

	/**
	 * Fixed list 50, 100, 200, 500 in a new fixed-size list on each call; the key is ignored.
	 */
	@Override // o.DecimalProvider
	public final List<BigDecimal> billPresets(String key) {
		int next = seed + 71;
		counter = next % 128;
		int remainder = next % 2;
		BigDecimal[] decimals;
		try {
			decimals = new BigDecimal[4];
		} catch (Exception e) {
			throw e;
		}
		List list;
		try {
			BigDecimal decimal = BigDecimal.valueOf(50L);
			Intrinsics.checkNotNullExpressionValue(decimal, "");
			decimals[0] = decimal;
			BigDecimal decimal1 = BigDecimal.valueOf(100L);
			Intrinsics.checkNotNullExpressionValue(decimal1, "");
			decimals[1] = decimal1;
			BigDecimal decimal2 = BigDecimal.valueOf(200L);
			Intrinsics.checkNotNullExpressionValue(decimal2, "");
			decimals[2] = decimal2;
			BigDecimal decimal3 = BigDecimal.valueOf(500L);
			Intrinsics.checkNotNullExpressionValue(decimal3, "");
			decimals[3] = decimal3;
			Intrinsics.checkNotNullExpressionValue(decimals, "");
			Intrinsics.checkNotNullExpressionValue(decimals, "");
			list = Arrays.asList(decimals);
			Intrinsics.checkNotNullExpressionValue(list, "");
		} catch (Exception e) {
			throw e;
		}
		int after = seed + 63;
		counter = after % 128;
		int afterRemainder = after % 2;
		return list;
	}

	// The accessor o/PerfId$PerfValue.java (this provider's amount filter) calls.
	static CharSequence MediaBrowserCompat$CustomActionResultReceiver(CharSequence input) {
		return matchOrEmpty(input);
	}

	// Returns the input unchanged if it matches the decrypted pattern, otherwise an empty string.
	private static final CharSequence matchOrEmpty(CharSequence input) {
		// A null input throws NullPointerException here. The String copy is used only for
		// matching; a match returns the original object, so spans and styling survive.
		CharSequence text = (CharSequence) input.toString();
		// resolveOpacity returns its shared value when both arguments are equal, so length is 13,
		// the number of chars kept from decrypt's output.
		int length = 13 - Drawable.resolveOpacity(0, 0);
		int[] encoded = {};
		Object[] out = new Object[1];
		// The pattern is decrypted and a new RegexMatcher is built on each call; nothing is cached
		// between calls.
		decrypt(length, encoded, out);
		String patternText = ((String) out[0]).intern();
		RegexMatcher regex = new RegexMatcher(patternText);
		Intrinsics.checkNotNullExpressionValue(text, "");
		// matches() needs the whole text to fit the pattern, not just a part of it; otherwise the
		// empty string is returned in place of the input.
		if ((!regex.pattern.matcher(text).matches() ? 1 : 0) != 0) {
			int next = seed + 7;
			counter = next % 128;
			int remainder = next % 2;
			input = (CharSequence) "";
		}
		int after = counter + 7;
		seed = after % 128;
		int afterRemainder = after % 2;
		return input;
	}

	@Override // o.DecimalProvider
	public final List<BigDecimal> additionalAmounts() {
		int next = counter + 31;
		seed = next % 128;
		int remainder = next % 2;
		int zero = 0;
		List amounts;
		if ((remainder == 0 ? 0 : 1) != 0) {
			amounts = kotlin.collections.CollectionsKt.emptyList();
		} else {
			amounts = kotlin.collections.CollectionsKt.emptyList();
			try {
				((DataNode) null).superHashCode();
			} catch (Throwable e) {
				throw e;
			}
		}
		int after = seed + 103;
		counter = after % 128;
		if ((after % 2 == 0 ? 1 : zero) != 1) {
			try {
				int length = ((Object[]) null).length;
				return amounts;
			} catch (Throwable e) {
				throw e;
			}
		}
		return amounts;
	}

	// Decrypts the packed block data into a string of the given length, stored in out[0].
	private static void decrypt(int length, int[] data, Object[] out) {
		try {
			// Shared block state: index selects the current int pair, and left and right are the
			// two 32-bit halves the reflected helpers read and update.
			CipherState state = new CipherState();
			char[] block = new char[4];
			// Two chars per input int; the requested length must not exceed this size, or the
			// final String constructor throws.
			char[] result = new char[data.length * 2];
			int[] key = cipherKey;
			Exception e;
			Exception e1;
			// First pass, when cipherKey is not null: maps key words one by one through a
			// reflected static int-to-int method into decodedKey, and decodedKey then replaces
			// key.
			if ((key != null ? 64 : 5) != 5) {
				int keyLength = key.length;
				int[] decodedKey = new int[keyLength];
				int next = cipherSeed + 67;
				cipherCounter = next % 128;
				int remainder = next % 2;
				int position = 0;
				while (position < keyLength) {
					int branch;
					try {
						int step = cipherSeed + 51;
						cipherCounter = step % 128;
						branch = step % 2;
					} catch (Exception e2) {
						e1 = e2;
						throw e1;
					}
					if (branch != 0) {
						int word = key[position];
						int intValue;
						try {
							Object[] args = {word};
							// Method lookups are cached under a fixed key; on a miss the class
							// comes from ReflectionCache.loadClass, the method name from
							// decodeName, and the result is stored, so later calls in any loop
							// reuse it.
							Object method = ReflectionCache.cache.get(-499357890);
							if (method == null) {
								// Color.alpha(0) is 0, so the length is 3; zero quarter-seconds
								// give 0.0 degrees, so the char is 0; elapsedRealtimeNanos is
								// positive once the device is running, so the last argument is
								// 865.
								int classLength = 3 - Color.alpha(0);
								double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
								long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
								Class type = (Class) ReflectionCache.loadClass(classLength,
										(char) (degrees > 0.0 ? 1
										: degrees == 0.0 ? 0 : -1),
										866 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
								byte zero = (byte) 0;
								byte one = (byte) (zero + 1);
								Object[] name = new Object[1];
								// With a count of 0, decodeName yields a one-byte name.
								decodeName(zero, one, (byte) (one - 1), name);
								method = type.getMethod((String) name[0], int.class);
								ReflectionCache.cache.put(-499357890, method);
							}
							intValue = (Integer) ((Method) method).invoke(null, args);
						} catch (Throwable e2) {
							// Method.invoke wraps the target's exception in
							// InvocationTargetException; throwing the cause lets callers see the
							// original exception.
							try {
								Throwable cause = e2.getCause();
								if (cause != null) {
									throw cause;
								}
								throw e2;
							} catch (Exception e3) {
								e = e3;
								throw e;
							}
						}
						decodedKey[position] = intValue;
						position /= 1;
						continue;
					}
					int word = key[position];
					int intValue;
					try {
						Object[] args = {word};
						Object method = ReflectionCache.cache.get(-499357890);
						if (method == null) {
							// getPackedPositionType(0L) is 0 and getPackedPositionChild(0L) is -1,
							// giving the same (3, 0, 865) lookup as the other arm.
							Class type = (Class) ReflectionCache.loadClass(3 - Color.alpha(0),
									(char) ExpandableListView.getPackedPositionType(0L),
									ExpandableListView.getPackedPositionChild(0L) + 866);
							byte zero = (byte) 0;
							byte one = (byte) (zero + 1);
							Object[] name = new Object[1];
							decodeName(zero, one, (byte) (one - 1), name);
							method = type.getMethod((String) name[0], int.class);
							ReflectionCache.cache.put(-499357890, method);
						}
						intValue = (Integer) ((Method) method).invoke(null, args);
					} catch (Throwable e2) {
						Throwable cause = e2.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e2;
					}
					decodedKey[position] = intValue;
					position++;
				}
				key = decodedKey;
			}
			// keySize comes from the key after the first pass, while the words copied below come
			// from a second pass over cipherKey.
			int keySize = key.length;
			int[] roundKeys = new int[keySize];
			int[] sourceKey = cipherKey;
			if (sourceKey != null) {
				int sourceLength = sourceKey.length;
				int[] decoded = new int[sourceLength];
				int slot = 0;
				while (true) {
					if ((slot < sourceLength ? 13 : 54) != 13) {
						sourceKey = decoded;
						break;
					}
					int step = cipherCounter + 125;
					cipherSeed = step % 128;
					int stepRemainder = step % 2;
					int word = sourceKey[slot];
					int intValue;
					try {
						Object[] args = {word};
						Object method = ReflectionCache.cache.get(-499357890);
						if (method == null) {
							// Process ids below 2^22 and scroll delays below 2^16 shift to 0, and
							// the length of a zero vector is 0, so the arguments are again 3, 0
							// and 865.
							int classLength = (android.os.Process.myPid() >> 22) + 3;
							char marker = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
							float distance = PointF.length(0.0F, 0.0F);
							Class type = (Class) ReflectionCache.loadClass(classLength, marker,
									(distance > 0.0F ? 1 : distance == 0.0F ? 0 : -1) + 865);
							byte zero = (byte) 0;
							byte one = (byte) (zero + 1);
							Object[] name = new Object[1];
							decodeName(zero, one, (byte) (one - 1), name);
							method = type.getMethod((String) name[0], int.class);
							ReflectionCache.cache.put(-499357890, method);
						}
						intValue = (Integer) ((Method) method).invoke(null, args);
					} catch (Throwable e2) {
						Throwable cause = e2.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e2;
					}
					decoded[slot] = intValue;
					slot++;
				}
			}
			// roundKeys is a private copy, so reverseKey changes only this copy and never
			// cipherKey. The rounds below read indices 0 to 17, so at least 18 words are needed.
			System.arraycopy(sourceKey, 0, roundKeys, 0, keySize);
			state.index = 0;
			// Each pass reads data[index] and data[index + 1], so data must hold an even number of
			// ints.
			while (true) {
				int index;
				int dataLength;
				try {
					index = state.index;
					dataLength = data.length;
				} catch (Exception e2) {
					e1 = e2;
					break;
				}
				if (index < dataLength) {
					int step = cipherCounter + 115;
					cipherSeed = step % 128;
					int stepRemainder = step % 2;
					block[0] = (char) (data[state.index] >> 16);
					block[1] = (char) data[state.index];
					block[2] = (char) (data[state.index + 1] >> 16);
					block[3] = (char) data[state.index + 1];
					// The chars are unsigned 16-bit values, so (high << 16) + low rebuilds the
					// original int exactly, sign bit included.
					state.left = (block[0] << 16) + block[1];
					state.right = (block[2] << 16) + block[3];
					// reverseKey runs on roundKeys once before the rounds and once after them for
					// every block.
					CipherState.reverseKey(roundKeys);
					// Sixteen rounds: XOR the left half with that round's key, pass it through
					// scramble and the reflected helper, then move the old right half to the left
					// and put the helper's result on the right.
					for (int round = 0; (round < 16 ? 43 : 50) != 50; round++) {
						int roundStep = cipherSeed + 33;
						cipherCounter = roundStep % 128;
						int roundRemainder = roundStep % 2;
						int left;
						try {
							left = state.left;
						} catch (Exception e2) {
							e = e2;
							throw e;
						}
						state.left = left ^ roundKeys[round];
						int mixed = CipherState.scramble(state.left);
						int intValue;
						try {
							Object[] args = new Object[4];
							args[3] = state;
							args[2] = state;
							args[1] = mixed;
							args[0] = state;
							// The helper takes (Object, int, Object, Object); state fills the
							// three Object slots and the scrambled word fills the int slot.
							Object method = ReflectionCache.cache.get(222621426);
							if (method == null) {
								// Color.argb(0, 0, 0, 0) is 0, so the third argument is 671.
								Class type = (Class) ReflectionCache.loadClass(KeyEvent.keyCodeFromString("")
										+ 41, (char) (806 - (KeyEvent.getMaxKeyCode() >> 16)),
										671 - Color.argb(0, 0, 0, 0));
								byte zero = (byte) 0;
								byte same = (byte) zero;
								Object[] name = new Object[1];
								decodeName(zero, same, (byte) same, name);
								method = type.getMethod((String) name[0], Object.class, int.class, Object.class, Object.class);
								ReflectionCache.cache.put(222621426, method);
							}
							intValue = (Integer) ((Method) method).invoke(null, args);
						} catch (Throwable e2) {
							Throwable cause = e2.getCause();
							if (cause != null) {
								throw cause;
							}
							throw e2;
						}
						state.left = state.right;
						state.right = intValue;
					}
					// Undoes the last round's half exchange, then XORs right with key word 16 and
					// left with key word 17.
					int swap = state.left;
					state.left = state.right;
					state.right = swap;
					state.right ^= roundKeys[16];
					state.left ^= roundKeys[17];
					int leftWord = state.left;
					int rightWord = state.right;
					block[0] = (char) (state.left >>> 16);
					block[1] = (char) state.left;
					block[2] = (char) (state.right >>> 16);
					block[3] = (char) state.right;
					CipherState.reverseKey(roundKeys);
					// The four chars for block index land at 2*index through 2*index + 3 in
					// result.
					result[state.index * 2] = block[0];
					result[state.index * 2 + 1] = block[1];
					result[state.index * 2 + 2] = block[2];
					result[state.index * 2 + 3] = block[3];
					try {
						// Nothing else in the loop changes state.index, so the loop depends on
						// this two-argument helper to move to the next block; without it the same
						// block would repeat.
						Object[] args = new Object[2];
						args[1] = state;
						args[0] = state;
						Object method = ReflectionCache.cache.get(-735829337);
						if (method == null) {
							long threadTime = SystemClock.currentThreadTimeMillis();
							Class type = (Class) ReflectionCache.loadClass((threadTime
									< -1L ? -1 : threadTime == -1L ? 0 : 1) + 40,
									(char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
									View.MeasureSpec.getMode(0) + 871);
							byte zero = (byte) 0;
							byte two = (byte) (zero + 2);
							Object[] name = new Object[1];
							decodeName(zero, two, (byte) (two - 2), name);
							method = type.getMethod((String) name[0], Object.class, Object.class);
							ReflectionCache.cache.put(-735829337, method);
						}
						((Method) method).invoke(null, args);
						continue;
					} catch (Throwable e2) {
						Throwable cause = e2.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e2;
					}
				}
				// Reached once index is no longer below data.length; only the first length chars
				// become the string.
				out[0] = new String(result, 0, length);
				return;
			}
			// Reached only through the break taken when reading index or data.length fails.
			throw e1;
		} catch (Throwable thrown) {
			// Passes any throwable on unchanged, checked ones included, through rethrow.
			throw rethrow(thrown);
		}
	}

	// Builds a reflected member name from NAME_DATA, stored in out[0].
	private static void decodeName(short count, int offset, byte position, Object[] out) {
		// position 0 starts the table read at entry 4 and position 1 starts it at entry 0.
		int index = 4 - position * 4;
		byte[] source = NAME_DATA;
		int value = offset + 103;
		// count bytes times three plus one: a count of 0 gives 1 byte and a count of 2 gives 7.
		int size = count * 3 + 1;
		byte[] bytes = new byte[size];
		int last = size - 1;
		int written;
		// With no table, the first byte is mirrored to last minus (offset + 103) and the read
		// index moves one further.
		if (source == null) {
			written = 0;
			index++;
			value = last + -value;
		} else {
			written = 0;
		}
		while (true) {
			// Stores a byte before checking for the end, so exactly size bytes are written and the
			// table is read size minus 1 times; with size 1 it is not read at all.
			bytes[written] = (byte) value;
			if (written == last) {
				// This String constructor gives every char a high byte of 0 and the stored byte as
				// the low byte.
				out[0] = new String(bytes, 0);
				return;
			}
			written++;
			byte delta = source[index];
			index++;
			value += -delta;
		}
	}

	/**
	 * Public entry point: returns the input itself when it fully matches the decrypted pattern,
	 * otherwise the empty string.
	 */
	public static CharSequence sanitize(CharSequence input) {
		int next = counter + 69;
		seed = next % 128;
		int branch = next % 2 == 0 ? 52 : 54;
		CharSequence result = matchOrEmpty(input);
		if (branch != 54) {
			try {
				((DataNode) null).superHashCode();
			} catch (Throwable e) {
				throw e;
			}
		}
		return result;
	}

	/**
	 * Returns a new PerfId$PerfValue on every call, so filters are never shared between fields.
	 */
	@Override // o.DecimalProvider
	public final InputFilter amountInputFilter() {
		PerfId$PerfValue decimalInputFilter = new PerfId$PerfValue();
		int next = seed + 37;
		counter = next % 128;
		int remainder = next % 2;
		return decimalInputFilter;
	}

	/**
	 * The unchecked cast to T lets checked throwables pass without wrapping or a throws clause. It
	 * never returns, so callers can write throw rethrow(...) to satisfy the compiler.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

	/**
	 * Calls Object.hashCode via super; this class does not override hashCode, so the result equals
	 * hashCode().
	 */
	private int superHashCode() {
		return super.hashCode();
	}
}
