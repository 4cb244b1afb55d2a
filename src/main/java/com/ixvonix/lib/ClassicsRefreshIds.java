/*
 * Holds five static int ids under srl_classics_ names; they are not final, so code can reassign
 * them at run time.
 */
package com.ixvonix.lib;

public abstract class ClassicsRefreshIds {
   public static int srl_classics_arrow = 2131363847;
   public static int srl_classics_center = 2131363848;
   public static int srl_classics_progress = 2131363849;
   public static int srl_classics_title = 2131363850;
   public static int srl_classics_update = 2131363851;
}
