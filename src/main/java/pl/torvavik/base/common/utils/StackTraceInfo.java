package pl.torvavik.base.common.utils;

public final class StackTraceInfo {

    // The name of the method that called the caller.
    public static String getInvokingMethodName() {
        StackTraceElement[] trace = new Throwable().getStackTrace();
        return trace.length > 2 ? trace[2].getMethodName() : null;
    }
}
