package app;

public final class ForwardingHandler implements RequestHandler {
    private static int callState;
    private static int callSeed = 1;
    private HandlerTarget delegate;

    public ForwardingHandler(HandlerTarget target) {
        super();
        this.delegate = target;
    }

    @Override
    public final HandlerResult handle(RequestHandler.Request request) {
        int i = callSeed + 59;
        callState = i % 128;
        HandlerResult result = RequestDispatcher.dispatch(this.delegate, request);
        if (i % 2 != 0) {
            // Always throws an ArithmeticException.
            int trap = 77 / 0;
        }
        return result;
    }
}
