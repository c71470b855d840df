/*
 * Packages an image-analysis request so that attaching it to a FutureBridge sink hands the work to
 * an executor. The constructor stores an analyzer, an executor, two ImageData values, a Matrix, a
 * Rect and a callback. attach later passes all of them, together with the sink, to
 * FrameAnalyzer.analyze on the executor and returns at once.
 */
package app;

import android.graphics.Matrix;
import android.graphics.Rect;

import java.util.concurrent.Executor;

public final class AnalyzeImageSetup implements FutureBridge.Setup {
    public final Executor executor;
    public final Matrix matrix;
    public final ImageData state;
    public final Rect rect;
    public final ImageData writeState;
    public final FrameAnalyzer targetState;
    public final Analysis.Callback readTarget;

    @Override
    public final Object attach(FutureBridge.Sink state) {
        FrameAnalyzer handler = this.targetState;
        Executor exec = this.executor;
        ImageData currrentState1 = this.state;
        Matrix currentMatrix1 = this.matrix;
        ImageData currentState2 = this.writeState;
        Rect currentRect = this.rect;
        Analysis.Callback stt = this.readTarget;
        // The fields are copied into locals so the lambda captures fixed values. attach returns
        // its label without waiting for analyze to run.
        exec.execute(() -> handler.analyze(currrentState1, currentMatrix1, currentState2, currentRect, stt, state));
        return "analyzeImage";
    }

    public AnalyzeImageSetup(FrameAnalyzer state, Executor executor, ImageData initialState, Matrix matrix, ImageData currentState, Rect rect, Analysis.Callback state2) {
        this.targetState = state;
        this.executor = executor;
        this.state = initialState;
        this.matrix = matrix;
        this.writeState = currentState;
        this.rect = rect;
        this.readTarget = state2;
    }
}
