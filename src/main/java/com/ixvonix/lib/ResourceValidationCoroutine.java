/*
 * Continuation for ResourceValidationActivity.validate. It stores the resumed result and re-enters
 * validate with itself; its label, J$0 and J$1 fields are left for validate to read and write.
 */
package com.ixvonix.lib;

import com.norsalix.art.activity.ResourceValidationActivity;

public final class ResourceValidationCoroutine extends SuspendContinuation {
    public long J$0;
    public long J$1;
    public int label;
    public final ResourceValidationActivity activity;
    public Object result;

    public ResourceValidationCoroutine(ResourceValidationActivity resourceValidationActivity, SuspendContinuation continuation) {
        super(continuation);
        this.activity = resourceValidationActivity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the high bit of label marks this call as a resumption, which validate can check
        // before reusing this object.
        this.label |= 0x80000000;
        int i = ResourceValidationActivity.MARKER;
        return this.activity.validate(this);
    }
}
