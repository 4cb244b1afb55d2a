/*
 * Holds one slot's item, factories and target, and forwards changes to whatever target is
 * attached. createHolder builds a Callback1 from the item, adapterInfo and a child item when a
 * holder factory exists, and returns null otherwise. dispatchChange sends the current position and
 * item value to a ResumeValue target, or calls refresh on a Refreshable one.
 */
package com.ixvonix.lib;

public final class SlotController {
    public final SlotItem item;
    public final Object compIdList;
    public final ItemBinder itemBinder;
    public final Object childFactory;
    public final ResumeToken adapterInfo;
    public final SharedBase binderMap;
    public final ThreeArgFunction holderFactory;
    public Object target;
    public int position;

    public SlotController(SlotItem item, Object compIdList, ThreeArgFunction binderFunction, ThreeArgFunction childFactory, ResumeToken adapterInfo, SharedBase binderMap, ThreeArgFunction holderFactory) {
        this.item = item;
        this.compIdList = compIdList;
        // binderFunction must be an ItemBinder, or construction throws ClassCastException.
        this.itemBinder = (ItemBinder) binderFunction;
        this.childFactory = childFactory;
        this.adapterInfo = adapterInfo;
        this.binderMap = binderMap;
        this.holderFactory = holderFactory;
        // position starts at -1 and is passed to update unchanged if nothing sets it first.
        this.position = -1;
    }

    public final Callback1 createHolder(SlotItem item, Object childItem) {
        ThreeArgFunction factory = this.holderFactory;
        if (factory != null) {
            return (Callback1) factory.invoke(item, this.adapterInfo, childItem);
        }
        return null;
    }

    public final void dispatchChange() {
        Object obj = this.target;
        // A ResumeValue target takes precedence; a target of neither type, including null, gets no
        // call.
        if (obj instanceof ResumeValue) {
            ((ResumeValue) obj).update(this.position, this.item.value);
            return;
        }
        Refreshable refreshable = obj instanceof Refreshable ? (Refreshable) obj : null;
        if (refreshable != null) {
            refreshable.refresh();
        }
    }
}
