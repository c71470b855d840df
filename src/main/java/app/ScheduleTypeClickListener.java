package app;

import android.view.View;

/**
 * Forwards every click to ScheduleTypeHandler.onScheduleTypeClick, passing the handler and
 * RpcHost.Factory captured at construction, whichever view was clicked. Around that call, two
 * static counters are stepped and stored modulo 128.
 */
public final class ScheduleTypeClickListener implements View.OnClickListener {
    private static int sequenceIn;
    private static int sequenceOut = 1;
    private ScheduleTypeHandler scheduleType;
    private RpcHost.Factory factory;

    public ScheduleTypeClickListener(ScheduleTypeHandler scheduleType, RpcHost.Factory factory) {
        super();
        this.scheduleType = scheduleType;
        this.factory = factory;
    }

    @Override
    public final void onClick(View view) {
        int seq = sequenceIn + 9;
        sequenceOut = seq % 128;
        ScheduleTypeHandler.onScheduleTypeClick(this.scheduleType, this.factory);
        int seq1 = sequenceIn + 71;
        sequenceOut = seq1 % 128;
        if(seq1 % 2 == 0) {
            int length = ((Object[])null).length;
        }
    }
}
