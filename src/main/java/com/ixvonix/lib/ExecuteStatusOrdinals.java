/*
 * Maps each ExecuteStatus ordinal to a case number for switches: Done to 1, None to 2, and every
 * other constant to 0. A constant missing at run time is skipped through the caught
 * NoSuchFieldError.
 */
package com.ixvonix.lib;

import com.norsalix.art.model.ExecuteStatus;

public abstract class ExecuteStatusOrdinals {
   public static final int[] $SwitchMap$com$pixel$art$model$ExecuteStatus;

   static {
      int[] mapping = new int[ExecuteStatus.values().length];
      try {
         mapping[ExecuteStatus.Done.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         mapping[ExecuteStatus.None.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$com$pixel$art$model$ExecuteStatus = mapping;
   }
}
