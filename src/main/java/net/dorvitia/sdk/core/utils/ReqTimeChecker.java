/*
 * One-shot timer for a single request: start records the wall-clock time, and end logs the elapsed
 * milliseconds, stores them as actualRequestInterval and marks the checker ended. After that, end
 * only logs that the checker was discarded, and start does not clear ended, so a checker cannot be
 * reused.
 */
package net.dorvitia.sdk.core.utils;

/**
 * 요청 전 기록 타이머 클래스 이다.<br>
 * 각 서버엑세스에 대해서 한개씩 생성하여야 한다.<br>
 * 요청 시간을 체크 하기위한 유틸리티 클래스이다.<br>
 */
public class ReqTimeChecker {
    public boolean ended             = false;
    public long    startTime         = 0;
    public long    endTime           = 0;
    /**
     * Stays -1 until end runs after a start; calling end without start leaves it -1 but still
     * marks the checker ended.
     */
    public long actualRequestInterval = -1;

    /**
     * start
     */
    public void start(String title) {
        startTime = System.currentTimeMillis();

        StringBuffer m = new StringBuffer();
        m.append("[REQUEST INTERVAL TIME CHECKER START]");
        if(title != null) {
            m.append(" (" + title + ")");
        }
        m.append(".");

        LogUtils.d(m.toString());
    }

    /**
     * 경과 시간을 기록하고 TimeChecker를 종료한다.
     * 한 번 종료된 TimeChecker는 다시 사용할 수 없다.<br>
     */
    public void end(String title) {
        if (ended) {
            LogUtils.d("No available. This TimeChecker was discarded.");
            return;
        }

        long localStartTime = startTime;
        endTime = System.currentTimeMillis();
        // startTime 0 means start was never called, so no interval is computed or logged.
        if (localStartTime != 0) {
            StringBuffer m = new StringBuffer();

            long endSecond = 0;
            long endMinute = 0;
            long lapsedTime = endTime - localStartTime;

            // Seconds and minutes appear only past 10 seconds: 125000 ms gives 125 seconds and 2
            // minutes, 60000 ms gives 60 seconds and no minutes, and 9000 ms shows milliseconds
            // only.
            if (lapsedTime > 10000) {
                // convert to seconds
                endSecond = lapsedTime / 1000;
                if (endSecond > 60) {
                    endMinute = endSecond / 60;
                }
            }

            m.append("[REQUEST INTERVAL TIME CHECKER END (FINAL TOTAL TIME)] '");
            m.append((endTime - localStartTime) + " milli-sec'");

            if (endSecond > 0) {
                m.append(" about (" + endSecond + " seconds");

                if (endMinute > 0) {
                    m.append("  ; " + endMinute + " minutes");
                }

                m.append(")");
            }

            m.append(" time elapsed");

            if(title != null) {
                m.append(" for '" + title + "'");
            }

            m.append(".");

            LogUtils.d(m.toString());

            setActualRequestInterval(endTime - localStartTime);
        }
        ended = true;
    }

    public long getActualRequestInterval() {
        return actualRequestInterval;
    }

    public void setActualRequestInterval(long actualRequestInterval) {
        this.actualRequestInterval = actualRequestInterval;
    }
}
