/*
 * Observes LiveData changes in one of two roles fixed by the constructor. In role 0, each
 * attribute update sets the input box's hint, enabled state and input type. It falls back to a
 * default hint string when the given hint has no text, and it clears the attachments click
 * listener. In role 1, it wraps another observer and passes a value on only if the source's
 * pending flag was set, clearing the flag atomically so each pending value reaches the observer
 * once.
 */
package com.ixvonix.lib;

import androidx.lifecycle.Observer;

import zendesk.classic.messaging.ui.InputBox;

public final class InputBoxObserver implements Observer {
    /** 0 applies attributes to an {@link InputBox}, 1 forwards a pending single event. */
    public final int type;
    public final Object source;
    public final Object target;

    public InputBoxObserver(SingleEventLiveData source, Observer observer) {
        this.type = 1;
        this.source = source;
        this.target = observer;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                InputBoxAttributes attributes = (InputBoxAttributes) obj;
                InputBoxConsumer consumer = (InputBoxConsumer) this.source;
                // A null attributes value leaves the input box unchanged.
                if (attributes != null) {
                    String str = attributes.hint;
                    if (!TextUtil.hasText(str)) {
                        str = consumer.resources.getString(InputBoxConsumer.DEFAULT_HINT);
                    }
                    InputBox inputBox = (InputBox) this.target;
                    inputBox.setHint(str);
                    inputBox.setEnabled(attributes.enabled);
                    inputBox.setInputType(attributes.inputType);
                    inputBox.setAttachmentsIndicatorClickListener(null);
                    return;
                }
                return;
            default:
                if (((SingleEventLiveData) this.source).pending.compareAndSet(true, false)) {
                    ((Observer) this.target).onChanged(obj);
                    return;
                }
                return;
        }
    }

    public InputBoxObserver(InputBoxConsumer consumer, InputBox inputBox, InputBoxOptions options) {
        this.type = 0;
        this.source = consumer;
        this.target = inputBox;
    }
}
