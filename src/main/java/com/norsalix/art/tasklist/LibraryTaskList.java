/*
 * The top-level task list model: an optional badge guide plus the LibraryTaskData entries from
 * cate_List. taskList starts as the shared EmptyItemList instead of null, and the setter passes
 * its argument through Checks.checkNotNullParameter. That is why hashCode and toString use
 * taskList with no null test, while badgeGuide is checked.
 */
package com.norsalix.art.tasklist;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.ixvonix.lib.AlternateNames;
import com.ixvonix.lib.Checks;
import com.ixvonix.lib.EmptyItemList;

import java.util.ArrayList;
import java.util.List;

@JsonObject
public final class LibraryTaskList {

    @AlternateNames("badge_guide")
    @JsonField(name = {"badge_guide"})
    private BadgeImageData badgeGuide;

    @AlternateNames("cate_List")
    @JsonField(name = {"cate_List"})
    private List<LibraryTaskData> taskList;

    public LibraryTaskList() {
        this(0);
    }

    public final BadgeImageData getBadgeGuide() {
        return this.badgeGuide;
    }

    public final List<LibraryTaskData> getTaskList() {
        return this.taskList;
    }

    public final void setBadgeGuide(final BadgeImageData badgeGuide) {
        this.badgeGuide = badgeGuide;
    }

    public final void setTaskList(final ArrayList<LibraryTaskData> taskList) {
        Checks.checkNotNullParameter(taskList, "<set-?>");
        this.taskList = taskList;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LibraryTaskList)) {
            return false;
        }
        final LibraryTaskList libraryTaskList = (LibraryTaskList)o;
        return Checks.areEqual(this.badgeGuide, libraryTaskList.badgeGuide) && Checks.areEqual(this.taskList, libraryTaskList.taskList);
    }

    @Override
    public final int hashCode() {
        final BadgeImageData badgeGuide = this.badgeGuide;
        int n;
        if (badgeGuide == null) {
            n = 0;
        }
        else {
            n = badgeGuide.hashCode();
        }
        // No badge guide gives 0 * 31 plus the list's own hash, so two lists with equal entries
        // hash alike.
        return n * 31 + this.taskList.hashCode();
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("LibraryTaskList(badgeGuide=");
        sb.append(this.badgeGuide);
        sb.append(", taskList=");
        sb.append(this.taskList);
        sb.append(")");
        return sb.toString();
    }

    public LibraryTaskList(final int n) {
        // A list that was never parsed holds this shared empty instance. The mapper replaces it
        // through setTaskList whenever cate_List appears.
        final EmptyItemList empty = EmptyItemList.INSTANCE;
        this.badgeGuide = null;
        this.taskList = empty;
    }
}
