/*
 * A read-only view over a StoredOptionSet that answers several settings interfaces by looking up
 * typed option keys. Every accessor reaches the wrapped set through getConfig(), either directly
 * or through getOptionOrDefault, so the wrapper itself keeps no state beyond that one reference.
 * Most getters take a default, either from the caller or fixed here (such as -1 or 0), which is
 * used when the key holds no value. A few, such as getFormat and getAspect, supply no default and
 * unbox the result directly. Three extra keys are declared here for use with the same lookup
 * calls.
 */
package o;

import android.util.Range;
import android.util.Size;

import java.util.List;
import java.util.Set;

public final class ConfigWrapper implements UseCaseSettings<PreviewUseCase>,
		ImageOutputSettings, AdditionalSettings {
	/**
	 * Each key pairs a string id with the class its stored value is expected to have; they are
	 * read through getOption or getOptionOrDefault like the inherited keys.
	 */
	public static final OptionSet.Key<ImageInfoProcessor>
			IMAGE_INFO_PROCESSOR =
			new OptionKey<>("camerax.core.preview.imageInfoProcessor",
					ImageInfoProcessor.class, null);

	public static final OptionSet.Key<CaptureProcessor>
			CAPTURE_PROCESSOR =
			new OptionKey<>("camerax.core.preview.captureProcessor",
					CaptureProcessor.class, null);

	public static final OptionSet.Key<Boolean>
			RGBA8888_SURFACE_REQUIRED =
			new OptionKey<>("camerax.core.preview.isRgba8888SurfaceRequired",
					Boolean.class, null);

	/**
	 * The only field. All queries go through it, so this wrapper adds no caching of its own.
	 */
	private final StoredOptionSet config;

	/**
	 * The set is stored as given. If it is null, every accessor throws NullPointerException when
	 * called.
	 */
	public ConfigWrapper(StoredOptionSet config) {
		this.config = config;
	}

	@Override
	public final OptionSet getConfig() {
		return this.config;
	}

	@Override
	public final int getFormat() {
		// No default is supplied here, and the Integer result is unboxed, so a null value throws
		// NullPointerException.
		return getConfig().getOption(ConfigWrapper.FORMAT).intValue();
	}

	@Override
	public final boolean hasOption(
			OptionSet.Key<?> option) {
		return getConfig().hasOption(option);
	}

	@Override
	public final void matchOptions(String str,
			OptionSet.Matcher matcher) {
		getConfig().matchOptions(str, matcher);
	}

	@Override
	public final int getRotation() {
		// Returns -1 when no ROTATION value is stored.
		return getOptionOrDefault(ImageOutputSettings.ROTATION, -1).intValue();
	}

	@Override
	public final SessionStrategy getStrategy(
			SessionStrategy strategy) {
		// The getters that take an argument pass it straight through as the default, so passing
		// null yields null whenever the key is unset.
		return getOptionOrDefault(
				UseCaseSettings.STRATEGY, strategy);
	}

	@Override
	public final RecordingSession.CursorSupplier getCursorSupplier(
			RecordingSession.CursorSupplier cursorSupplier) {
		return getOptionOrDefault(
				UseCaseSettings.CURSOR_SUPPLIER, cursorSupplier);
	}

	@Override
	public final RecordingSession getRecordingSession(
			RecordingSession recordingSession) {
		return getOptionOrDefault(
				UseCaseSettings.RECORDING_SESSION,
				recordingSession);
	}

	@Override
	public final Size getDefaultSize(Size defaultSize) {
		return getOptionOrDefault(ImageOutputSettings.DEFAULT_SIZE, defaultSize);
	}

	@Override
	public final FallbackStrategy getFallbackStrategy(
			FallbackStrategy fallbackStrategy) {
		return getOptionOrDefault(
				UseCaseSettings.FALLBACK_STRATEGY, fallbackStrategy);
	}

	@Override
	public final Size getTargetResolution(
			Size targetResolution) {
		return getOptionOrDefault(
				ImageOutputSettings.TARGET_RESOLUTION, targetResolution);
	}

	@Override
	public final <ValueT> OptionSet.Priority getPriorityOf(
			OptionSet.Key<ValueT> option) {
		return getConfig().getPriorityOf(option);
	}

	@Override
	public final Set getPrioritiesOf(
			OptionSet.Key<?> option) {
		return getConfig().getPrioritiesOf(option);
	}

	@Override
	public final FallbackStrategy.CaptureProcess getCaptureProcess(
			FallbackStrategy.CaptureProcess captureProcess) {
		return getOptionOrDefault(
				UseCaseSettings.CAPTURE_PROCESS, captureProcess);
	}

	@Override
	public final List getSizes(
			List<Size> list) {
		return getOptionOrDefault(ImageOutputSettings.SIZES, list);
	}

	@Override
	public final int getPriority() {
		// PRIORITY reads as 0 when unset.
		return getOptionOrDefault(
				UseCaseSettings.PRIORITY, 0).intValue();
	}

	@Override
	public final int getAspect() {
		// Like getFormat, this uses no default and unboxes the result. Callers can check hasAspect
		// first to learn whether ASPECT is stored.
		return getOption(ImageOutputSettings.ASPECT).intValue();
	}

	@Override
	public final Range getTargetFrameRate(
			Range targetFrameRate) {
		return getOptionOrDefault(
				UseCaseSettings.TARGET_FRAME_RATE, targetFrameRate);
	}

	@Override
	public final String getName(String str) {
		return getOptionOrDefault(NamedSettings.NAME, str);
	}

	@Override
	public final Size getMaxPreviewSize(
			Size maxPreviewSize) {
		return getOptionOrDefault(
				ImageOutputSettings.MAX_PREVIEW_SIZE, maxPreviewSize);
	}

	@Override
	public final int getMode() {
		// MODE reads as 0 when unset.
		return getOptionOrDefault(ImageOutputSettings.MODE, 0).intValue();
	}

	@Override
	public final ObservedState.Observer getStateObserver(
			ObservedState.Observer stateObserver) {
		return getOptionOrDefault(
				ObserverSettings.STATE_OBSERVER, stateObserver);
	}

	@Override
	public final boolean hasAspect() {
		return hasOption(ImageOutputSettings.ASPECT);
	}

	@Override
	public final boolean isFlagSet() {
		// Boolean.FALSE is the default, so an unset FLAG reads as false.
		return getOptionOrDefault(
				UseCaseSettings.FLAG, Boolean.FALSE).booleanValue();
	}

	@Override
	public final Set getOptions() {
		return getConfig().getOptions();
	}

	@Override
	public final <ValueT> ValueT getOption(
			OptionSet.Key<ValueT> configOption) {
		return getConfig().getOption(configOption);
	}

	/**
	 * Every defaulting getter above funnels through this method into the wrapped set.
	 */
	@Override
	public final <ValueT> ValueT getOptionOrDefault(
			OptionSet.Key<ValueT> configOption,
			ValueT defaultValue) {
		return getConfig().getOptionOrDefault(configOption, defaultValue);
	}

	@Override
	public final <ValueT> ValueT getOptionWithPriority(
			OptionSet.Key<ValueT> option,
			OptionSet.Priority optionPriority) {
		return getConfig().getOptionWithPriority(option, optionPriority);
	}
}
