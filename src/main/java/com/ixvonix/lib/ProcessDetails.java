/*
 * Immutable value describing one process by name, pid, importance, and whether it is the default
 * process. equals, hashCode and toString all cover the same four fields, so two instances with
 * equal fields compare as equal and hash alike.
 */
package com.ixvonix.lib;

public final class ProcessDetails {
    public final String processName;

    public final int pid;

    public final int importance;

    public final boolean isDefaultProcess;

    public ProcessDetails(String processName, int pid, int importance, boolean isDefaultProcess) {
        this.processName = processName;
        this.pid = pid;
        this.importance = importance;
        this.isDefaultProcess = isDefaultProcess;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ProcessDetails)) {
            return false;
        } else {
            ProcessDetails p = (ProcessDetails) other;


            if (!Checks.areEqual(this.processName, p.processName)) {
                return false;
            } else if (this.pid != p.pid) {
                return false;
            } else if (this.importance != p.importance) {
                return false;
            } else {
                return this.isDefaultProcess == p.isDefaultProcess;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with 31 as the multiplier, then adds 1 for a
        // default process and 0 otherwise.
        int result = this.processName.hashCode() * 31;
        result = ErrorLogger.hashStep(this.pid, result, 31);
        result = ErrorLogger.hashStep(this.importance, result, 31);
        return result + (this.isDefaultProcess ? 1 : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ProcessDetails(processName=").append(this.processName)
                .append(", pid=")
                .append(this.pid)
                .append(", importance=")
                .append(this.importance)
                .append(", isDefaultProcess=");
        // appendClosing adds the flag and the closing ')'.
        return ErrorLogger.appendClosing(sb, this.isDefaultProcess, ')');
    }


}
