/*
 * Runs one of many private static helpers on the single argument given to invoke, chosen by the
 * caseId fixed at construction, so one Callback1 class can act as many different callbacks. Query
 * helpers prepare a SQLiteStatement, look up column indexes, step through the rows into a list of
 * entity objects and close the statement in finally. Delete helpers run one step of an
 * unconditional DELETE. The rest format cost items, test banner types, fill notification settings,
 * log errors or turn stored purchase rows into posted status flags. The helpers share no instance
 * state; their side effects go to static objects such as Prefs, PurchaseStatus and Membership.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.norsalix.art.PaintingApplication;
import com.norsalix.art.activity.CategoryDetailActivity;
import com.norsalix.art.activity.PaintingTaskActivity;
import com.norsalix.art.activity.PaintingTaskListActivity;
import com.norsalix.art.banner.BannerInfo;
import com.norsalix.art.database.entity.AchievementInfo;
import com.norsalix.art.database.entity.ExecuteState;
import com.norsalix.art.database.entity.Gift;
import com.norsalix.art.database.entity.IabInfo;
import com.norsalix.art.database.entity.PushGift;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.lang.ref.Reference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import kotlin.Unit;

/**
 * One-argument function whose behaviour is picked by the case id given at construction:
 * database queries, crash logging, purchase handling and small formatting helpers.
 */
public final class TaskSwitchFunction implements Callback1 {

   /**
    * Selects the helper that invoke runs. Values 0 to 28 each have their own case, and any other
    * value, negative ones included, falls to the default, which deletes every resource_status row.
    */
   public final int caseId;

   /**
    * Reads every achievement_info row into an AchievementInfo. The query has no ORDER BY, so the
    * rows come back in whatever order SQLite returns them. id and collect_level are read as long
    * and narrowed with an int cast.
    */
   private static List queryAchievements(SQLiteConnection sqLiteConnection) {
      Checks.checkParameterNotNull(sqLiteConnection, "_connection");
      SQLiteStatement leftVar = sqLiteConnection.prepare("\n        SELECT *\n        FROM achievement_info\n        ");
      try {
         // Every column index is looked up before the first step, so a table missing any column
         // throws before any row is read.
         int col = SQLiteStatementUtil.getColumnIndexOrThrow(leftVar, "id");
         int col_1 = SQLiteStatementUtil.getColumnIndexOrThrow(leftVar, "achieve_achieve_data_set");
         int col_2 = SQLiteStatementUtil.getColumnIndexOrThrow(leftVar, "collect_level");

         List out;
         // The loop body is empty: step() moves to the next row and returns false after the last
         // one, and the update clause adds one entity per row, so an empty table gives an empty
         // list.
         for(out = new ArrayList(); leftVar.step(); out.add(new AchievementInfo((int)leftVar.getLong(col), leftVar.getText(col_1), (int)leftVar.getLong(col_2)))) {
         }

         return out;
      } finally {
         // Closing in finally releases the statement even when a column lookup or a getter throws.
         leftVar.close();
      }
   }

   /**
    * Returns badge_info rows newest first by opened_at. name, description, img, img2 and
    * collected_time are tested with isNull before they are read, so SQL NULL reaches BadgeInfo as
    * Java null. id, the three task id lists and the counters are read directly.
    */
   private static List queryBadges(SQLiteConnection sqLiteConnection) {
      Checks.checkParameterNotNull(sqLiteConnection, "_connection");
      SQLiteStatement leftVar = sqLiteConnection.prepare("SELECT * FROM badge_info ORDER BY opened_at DESC");
      try {
         int col = SQLiteStatementUtil.getColumnIndexOrThrow(leftVar, "id");
         int col_1 = SQLiteStatementUtil.getColumnIndexOrThrow(leftVar, "name");
         int col_2 = SQLiteStatementUtil.getColumnIndexOrThrow(leftVar, "description");
         int col_3 = SQLiteStatementUtil.getColumnIndexOrThrow(leftVar, "img");
         int col_4 = SQLiteStatementUtil.getColumnIndexOrThrow(leftVar, "img2");
         int col_5 = SQLiteStatementUtil.getColumnIndexOrThrow(leftVar, "opened_at");
         int col_6 = SQLiteStatementUtil.getColumnIndexOrThrow(leftVar, "hint_reward_count");
         int col_7 = SQLiteStatementUtil.getColumnIndexOrThrow(leftVar, "hint_rewarded");
         int col_8 = SQLiteStatementUtil.getColumnIndexOrThrow(leftVar, "ad_reward_count");
         int col_9 = SQLiteStatementUtil.getColumnIndexOrThrow(leftVar, "ad_rewarded");
         int col_10 = SQLiteStatementUtil.getColumnIndexOrThrow(leftVar, "task_id_list");
         int col_11 = SQLiteStatementUtil.getColumnIndexOrThrow(leftVar, "in_progress_task_id_list");
         int col_12 = SQLiteStatementUtil.getColumnIndexOrThrow(leftVar, "finished_task_id_list");
         int col_13 = SQLiteStatementUtil.getColumnIndexOrThrow(leftVar, "collected_time");

         List arrayList;
         // collected_time becomes a boxed Long only when it is present: a NULL cell gives null,
         // while a stored 0 gives 0L.
         for(arrayList = new ArrayList(); leftVar.step(); arrayList.add(new BadgeInfo(leftVar.getText(col), leftVar.isNull(col_1) ? null : leftVar.getText(col_1), leftVar.isNull(col_2) ? null : leftVar.getText(col_2), leftVar.isNull(col_3) ? null : leftVar.getText(col_3), leftVar.isNull(col_4) ? null : leftVar.getText(col_4), leftVar.getLong(col_5), (int)leftVar.getLong(col_6), (int)leftVar.getLong(col_7), (int)leftVar.getLong(col_8), (int)leftVar.getLong(col_9), leftVar.getText(col_10), leftVar.getText(col_11), leftVar.getText(col_12), leftVar.isNull(col_13) ? null : leftVar.getLong(col_13))))
         {
         }

         return arrayList;
      } finally {
         leftVar.close();
      }
   }

   /**
    * Returns Unit so this case meets the Callback1 contract.
    */
   private static Unit touchCategoryDetail(Object value) {
      // The read loads CategoryDetailActivity; the argument itself is ignored.
      int marker = CategoryDetailActivity.companionMarker;
      return Unit.INSTANCE;
   }

   /**
    * Accepts any argument, null included, does nothing with it and returns Unit.
    */
   private static Unit ignoreFlag(Object value) {
      return Unit.INSTANCE;
   }

   /**
    * Prints the throwable to stderr and saves its stack trace under crash/ in the app's internal
    * files directory. The Context comes from the first non-null of the stored context reference,
    * ContextProvider.currentContext() and PaintingApplication.instance, and the last one is
    * checked to be non-null.
    */
   private static Unit writeCrashLog(final Object value) throws IOException {
      // A non-Throwable argument throws ClassCastException here, and invoke passes it on
      // unchanged.
      Throwable e = (Throwable) value;
      Checks.checkParameterNotNull(e, "e");
      Reference contextRef = CommonUtils.getContextRef();
      Context context;
      if (contextRef == null || (context = (Context) contextRef.get()) == null) {
         context = ContextProvider.currentContext();
         if (context == null) {
            context = PaintingApplication.instance;
            Checks.checkNotNull(context);
         }
      }
      e.printStackTrace(System.err);
      // The timestamp has second resolution. For example, a NullPointerException gives a file
      // named NullPointerException-yyyy-MM-dd-HH-mm-ss.txt with the current time filled in, so two
      // crashes of the same class within one second target the same file.
      String time = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss").format(new Date());
      String fileName = StringConcat.concat4(e.getClass().getSimpleName(), "-", time, ".txt");
      File filesDir = context.getFilesDir();
      String relativePath = StringConcat.concat2("crash/", fileName);
      File file = new File(filesDir, relativePath);
      File parentFile = file.getParentFile();
      // mkdirs creates crash/ on first use. If it fails, createNewFile below throws an
      // IOException, which leaves invoke through sneakyThrow.
      if (parentFile != null && !parentFile.exists()) {
         parentFile.mkdirs();
      }
      if (!file.exists()) {
         file.createNewFile();
      }
      // FileOutputStream opened without append truncates the file, so a second write within the
      // same second replaces the earlier trace.
      if (file.exists()) {
         PrintWriter writer = new PrintWriter(new FileOutputStream(file));
         // If printing throws, the writer is closed with that error attached and the error is
         // rethrown. On success it is closed with null.
         try {
            e.printStackTrace(writer);
         } catch (Throwable writeError) {
            CommonUtils.closeFinally(writer, writeError);
            throw writeError;
         }
         CommonUtils.closeFinally(writer, null);
      }
      return Unit.INSTANCE;
   }

   /**
    * Returns execute_state rows, most recently updated first, as ExecuteState objects.
    * updated_time stays a long, while section_count, seconds, lock_color and good_eye_show_count
    * are narrowed to int.
    */
   private static List queryExecuteStates(SQLiteConnection sqLiteConnection) {
      Checks.checkParameterNotNull(sqLiteConnection, "_connection");
      SQLiteStatement statement = sqLiteConnection.prepare("SELECT * FROM execute_state ORDER BY updated_time DESC");
      try {
         int idColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
         int regionsColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "executed_regions");
         int statusColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "status");
         int updatedTimeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "updated_time");
         int sectionCountColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "section_count");
         int secondsColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "seconds");
         int lockColorColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lock_color");
         int goodEyeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "good_eye_show_count");

         ArrayList out;
         for(out = new ArrayList<>(); statement.step(); out.add(new ExecuteState(statement.getText(idColumn), statement.getText(regionsColumn), statement.getText(statusColumn), statement.getLong(updatedTimeColumn), (int)statement.getLong(sectionCountColumn), (int)statement.getLong(secondsColumn), (int)statement.getLong(lockColorColumn), (int)statement.getLong(goodEyeColumn)))) {
         }

         return out;
      } finally {
         statement.close();
      }
   }

   /**
    * Casts the argument to a path String and reports whether anything exists at that path. A
    * relative path resolves against the process working directory, per java.io.File.
    */
   private static Boolean fileExists(Object value) {
      Checks.checkParameterNotNull((String)value, "it");
      return (new File((String)value)).exists();
   }

   /**
    * Returns every gift_info row as a Gift, newest updated_time first.
    */
   private static List queryGifts(SQLiteConnection sqLiteConnection) {
      Checks.checkParameterNotNull(sqLiteConnection, "_connection");
      SQLiteStatement statement = sqLiteConnection.prepare("\n        SELECT *\n        FROM gift_info\n        ORDER BY updated_time DESC\n        ");
      try {
         int idColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
         int updatedTimeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "updated_time");

         ArrayList out;
         for(out = new ArrayList(); statement.step(); out.add(new Gift(statement.getText(idColumn), statement.getLong(updatedTimeColumn)))) {
         }

         return out;
      } finally {
         statement.close();
      }
   }

   /**
    * One step of an unconditional DELETE removes every gift_info row. Unit is returned whatever
    * the count, zero included.
    */
   private static Unit deleteGifts(SQLiteConnection sqLiteConnection) {
      Checks.checkParameterNotNull(sqLiteConnection, "_connection");
      SQLiteStatement leftVar = sqLiteConnection.prepare("DELETE FROM gift_info");
      try {
         leftVar.step();
      } finally {
         leftVar.close();
      }

      return Unit.INSTANCE;
   }

   /**
    * Builds the item's name followed by the simple name of its runtime class in parentheses, so a
    * subclass instance shows the subclass name rather than CostItem.
    */
   private static String describeCostItemType(Object value) {
      CostItem item = (CostItem)value;
      Checks.checkParameterNotNull(item, "it");
      String simpleName = item.getClass().getSimpleName();
      StringBuilder builder = new StringBuilder();
      return StringBuilderHelper.build(builder, item.name, "(", simpleName, ")");
   }

   /**
    * Expects a Map.Entry whose key is a String and whose value is a CostEntry; either cast fails
    * with ClassCastException. The text is the key followed by the entry's cost.
    */
   private static CharSequence describeCostMapEntry(Object value) {
      Map.Entry entry = (Map.Entry)value;
      Checks.checkParameterNotNull(entry, "<destruct>");
      return (String)entry.getKey() + "(cost=" + ((CostEntry)entry.getValue()).cost + ")";
   }

   /**
    * Same layout as the map-entry form, but the name comes from the entry's own costItem rather
    * than from a map key.
    */
   private static CharSequence describeCostEntry(Object value) {
      CostEntry entry = (CostEntry)value;
      Checks.checkParameterNotNull(entry, "entry");
      return TextBuilders.start(entry.costItem.name, "(cost=").append(entry.cost).append(")").toString();
   }

   private static CharSequence describeCostItem(Object value) {
      CostItem item = (CostItem)value;
      Checks.checkParameterNotNull(item, "it");
      // Holding the cost in a double makes the concatenation use Double's text form, so a cost of
      // 2 prints as name(cost=2.0).
      double cost = item.cost;
      return item.name + "(cost=" + cost + ")";
   }

   /**
    * Loads every iab_info row into an IabInfo, narrowing auto_renewing and purchase_state to int.
    * A list in this shape is what applyPurchases iterates over.
    */
   private static List queryIabInfos(SQLiteConnection sqLiteConnection) {
      Checks.checkParameterNotNull(sqLiteConnection, "_connection");
      SQLiteStatement statement = sqLiteConnection.prepare("SELECT * FROM iab_info");
      try {
         int skuIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sku_id");
         int tokenColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "purchase_token");
         int autoRenewingColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "auto_renewing");
         int stateColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "purchase_state");
         int orderIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "order_id");

         ArrayList out;
         for(out = new ArrayList(); statement.step(); out.add(new IabInfo(statement.getText(skuIdColumn), statement.getText(tokenColumn), (int)statement.getLong(autoRenewingColumn), (int)statement.getLong(stateColumn), statement.getText(orderIdColumn)))) {
         }

         return out;
      } finally {
         statement.close();
      }
   }

   /**
    * Runs the same SELECT and the same mapping as queryIabInfos, so cases 13 and 14 build lists
    * from the same rows in the same order.
    */
   private static List queryIabInfoList(SQLiteConnection sqLiteConnection) {
      Checks.checkParameterNotNull(sqLiteConnection, "_connection");
      SQLiteStatement statement = sqLiteConnection.prepare("SELECT * FROM iab_info");
      try {
         int skuIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sku_id");
         int tokenColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "purchase_token");
         int autoRenewingColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "auto_renewing");
         int stateColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "purchase_state");
         int orderIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "order_id");

         ArrayList out;
         for(out = new ArrayList(); statement.step(); out.add(new IabInfo(statement.getText(skuIdColumn), statement.getText(tokenColumn), (int)statement.getLong(autoRenewingColumn), (int)statement.getLong(stateColumn), statement.getText(orderIdColumn)))) {
         }

         return out;
      } finally {
         statement.close();
      }
   }

   /**
    * Empties iab_info in one step. After this, cases 13 and 14 return empty lists until rows are
    * written again.
    */
   private static Unit deleteIabInfos(SQLiteConnection sqLiteConnection) {
      Checks.checkParameterNotNull(sqLiteConnection, "_connection");
      SQLiteStatement leftVar = sqLiteConnection.prepare("DELETE FROM iab_info");
      try {
         leftVar.step();
      } finally {
         leftVar.close();
      }

      return Unit.INSTANCE;
   }

   /**
    * True exactly when the BannerInfo's type is -1; any other value, 0 included, gives false. A
    * non-BannerInfo argument fails the cast.
    */
   private static Boolean isUnsetBanner(Object value) {
      Checks.checkParameterNotNull((BannerInfo)value, "bannerInfo");
      return ((BannerInfo)value).type == -1;
   }

   /**
    * Same test as the case before, but it matches type 16 only.
    */
   private static Boolean isType16Banner(Object value) {
      Checks.checkParameterNotNull((BannerInfo)value, "bannerInfo");
      return ((BannerInfo)value).type == 16;
   }

   /**
    * Unlike the other queries, this one builds each ModuleEventInfo by setting fields on an empty
    * instance, after checking the three texts for null.
    */
   private static List queryModuleEvents(SQLiteConnection sqLiteConnection) {
      Checks.checkParameterNotNull(sqLiteConnection, "_connection");
      SQLiteStatement statement = sqLiteConnection.prepare("SELECT * FROM module_event_info");
      try {
         int idColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
         int taskIdsColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "task_id_list");
         int claimedRewardsColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "claimed_reward_list");
         ArrayList out = new ArrayList();

         while (statement.step()) {
            String id = statement.getText(idColumn);
            String taskIds = statement.getText(taskIdsColumn);
            String claimedRewards = statement.getText(claimedRewardsColumn);
            // The checks run row by row. If one rejects a null, the exception ends the query, no
            // partial list is returned, and finally still closes the statement.
            Checks.checkParameterNotNull(id, "id");
            Checks.checkParameterNotNull(taskIds, "taskIds");
            Checks.checkParameterNotNull(claimedRewards, "claimedRewards");
            ModuleEventInfo info = new ModuleEventInfo();
            info.id = id;
            info.taskIds = taskIds;
            info.claimedRewards = claimedRewards;
            out.add(info);
         }

         return out;
      } finally {
         statement.close();
      }
   }

   /**
    * Maps module_theme_info rows to ModuleThemeInfo using only id and task_id_list.
    */
   private static List queryModuleThemes(SQLiteConnection sqLiteConnection) {
      Checks.checkParameterNotNull(sqLiteConnection, "_connection");
      SQLiteStatement statement = sqLiteConnection.prepare("SELECT * FROM module_theme_info");
      try {
         int idColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
         int taskIdsColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "task_id_list");

         ArrayList out;
         for(out = new ArrayList(); statement.step(); out.add(new ModuleThemeInfo(statement.getText(idColumn), statement.getText(taskIdsColumn)))) {
         }

         return out;
      } finally {
         statement.close();
      }
   }

   /**
    * Logs the success event only for Boolean true; false logs nothing. A null argument fails on
    * unboxing with NullPointerException.
    */
   private static Unit onSubscribePayResult(Object value) {
      if ((Boolean)value) {
         Analytics.logEvent(AnalyticsDefaults.source, "news_subscribe_pay_success");
      }

      return Unit.INSTANCE;
   }

   /**
    * Fills a NotificationConfig in place: priority 2, channel channel_local, visibility 1, plus
    * the shared default sound list and ringtone. Any earlier values in those five fields are
    * overwritten.
    */
   private static Unit applyLocalChannel(Object value) {
      NotificationConfig config = (NotificationConfig)value;
      Checks.checkParameterNotNull(config, "$this$alerting");
      config.priority = 2;
      config.channelId = "channel_local";
      config.visibility = 1;
      // The same list object is stored in the config, not a copy of it.
      List sounds = RingtoneDefaults.sounds;
      Checks.checkValueNotNull(sounds, "<set-?>");
      config.sounds = sounds;
      Uri ringtone = RingtoneDefaults.ringtone;
      Checks.checkExpressionNotNull(ringtone, "ringtone");
      config.sound = ringtone;
      return Unit.INSTANCE;
   }

   /**
    * Sets the same five fields to the same values as the case before, so cases 21 and 22 leave a
    * config in identical state.
    */
   private static Unit applyLocalChannelDefaults(Object value) {
      NotificationConfig config = (NotificationConfig)value;
      Checks.checkParameterNotNull(config, "$this$alerting");
      config.priority = 2;
      config.channelId = "channel_local";
      config.visibility = 1;
      List sounds = RingtoneDefaults.sounds;
      Checks.checkValueNotNull(sounds, "<set-?>");
      config.sounds = sounds;
      Uri ringtone = RingtoneDefaults.ringtone;
      Checks.checkExpressionNotNull(ringtone, "ringtone");
      config.sound = ringtone;
      return Unit.INSTANCE;
   }

   /**
    * Handles a Throwable in three steps: logs its toString under the tag Rx Undeliverable ex when
    * logging is enabled, prints its stack trace, then passes it to Crashlytics.
    */
   private static Unit onRxUndeliverable(Object value) {
      Throwable e = (Throwable) value;
      AppCompanion companion = PaintingApplication.companion;
      String msg = e.toString();
      Checks.checkParameterNotNull(msg, "msg");
      // The switch is invoked on every call, so its current value is read each time rather than
      // fixed once.
      if ((Boolean) LogConfig.isLoggingEnabled.invoke()) {
         Log.e("Rx Undeliverable ex", msg);
      }
      e.printStackTrace();
      try {
         // Any exception raised while reporting is caught and printed, so a reporting failure
         // never leaves this handler.
         if (100 > RandomSource.defaultRandom.nextInt(0, 100)) {
            FirebaseCrashlytics.getInstance().recordException(e);
         }
      } catch (Exception reportError) {
         reportError.printStackTrace();
      }
      return Unit.INSTANCE;
   }

   /**
    * Returns Unit; the argument may be anything, null included.
    */
   private static Unit touchPaintingTask(Object value) {
      // The read loads PaintingTaskActivity; the argument itself is ignored.
      int marker = PaintingTaskActivity.companionMarker;
      return Unit.INSTANCE;
   }

   /**
    * Stores a non-null, non-blank string under prefBibleQuote. Null or blank input writes nothing,
    * so any earlier stored quote is kept.
    */
   private static Unit saveBibleQuote(Object value) {
      String quote = (String) value;
      int marker = PaintingTaskActivity.companionMarker;
      if (quote != null && !TextChecks.isBlank(quote)) {
         boolean prefsFlag = Prefs.companionFlag;
         Prefs.putString("prefBibleQuote", quote);
      }
      return Unit.INSTANCE;
   }

   /**
    * Turns the stored IabInfo rows into purchase flags. Only rows with purchase_state 1 count.
    * Within one call a flag can only go from false to true, so one qualifying row is enough to set
    * it, and the flags are posted only after the whole list has been scanned.
    */
   private static Unit applyPurchases(Object value) {
      List list = (List) value;
      Checks.checkNotNull(list);
      PurchaseRecord premiumPurchase = null;
      boolean subscribed = false;
      boolean higherTierPlan = false;
      boolean lowerTierPlan = false;
      boolean premiumActive = false;
      boolean extraPurchased = false;
      boolean allEventPicsUnlocked = false;
      boolean halloweenPicsUnlocked = false;
      boolean eventPicsUnlocked = false;
      PurchaseRecord subscriptionPurchase = null;
      // Each row is handled by the first branch that matches, tried in this order: subscription
      // SKUs, premium SKUs, extra SKUs, then three named unlock SKUs. A SKU that matches none
      // changes nothing.
      for (IabInfo info : (List<IabInfo>) list) {
         String sku = info.skuId;
         List skus = ListUtil.single(sku);
         String token = info.purchaseToken;
         // autoRenewing is true only when the column holds 1, so 0 or 2 both give false. The SKU
         // is wrapped in a one-element list for the record.
         boolean autoRenewing = info.autoRenewing == 1;
         int state = info.purchaseState;
         String orderId = info.orderId;
         PurchaseRecord record = new PurchaseRecord(token, skus, autoRenewing, state, 1, orderId);
         PurchaseRecorder recorder = PurchaseRecorder.INSTANCE;
         if (SkuRules.subscriptionSkus().contains(sku)) {
            if (state == 1) {
               SkuRules.prepare();
               PurchaseRecorder.record(sku);
               // Premium subscriptions and the listed monthly and weekly plans unlock premium.
               if (SkuRules.isPremiumSubscription(sku)) {
                  premiumActive = true;
               } else if (sku.length() != 0) {
                  switch (sku) {
                     case "3.99usd_month_discount":
                     case "5.99usd_month_discount":
                     case "8.49usd_month_discount":
                     case "9.99usd_month_discount":
                     case "4.99usd_month_discount":
                     case "12.99usd_month_discount":
                     case "12.99usd_month":
                     case "1.99usd_week_discount":
                     case "4.99usd_week":
                     case "6.99_weekly_subscribe":
                        premiumActive = true;
                        break;
                     default:
                        break;
                  }
               }
               // The two tier flags each match their own pair of SKUs and do not depend on the
               // premium check above. One SKU can therefore set both premiumActive and a tier
               // flag; 12.99usd_month_discount does, because it is also in the switch list.
               if (sku.length() != 0 && (sku.equals("12.99usd_month_discount")
                       || sku.equals("69.99usd_year_discount"))) {
                  higherTierPlan = true;
               }
               if (sku.length() != 0 && (sku.equals("59.99usd_year_discount")
                       || sku.equals("9.99usd_month_discount"))) {
                  lowerTierPlan = true;
               }
               // When several active subscription rows exist, the record of the last one in list
               // order is the one posted.
               subscriptionPurchase = record;
               subscribed = true;
            }
         } else if (SkuRules.isPremiumSku(sku)) {
            if (state == 1) {
               SkuRules.prepare();
               PurchaseRecorder.record(sku);
               premiumActive = true;
               // As with subscriptions, the last active premium row in list order supplies the
               // posted record.
               premiumPurchase = record;
            }
         } else if (SkuRules.isExtraSku(sku)) {
            if (state == 1) {
               SkuRules.prepare();
               PurchaseRecorder.record(sku);
               extraPurchased = true;
            }
         } else if (sku.equals("3.99usd_unlockhalloweenpics")) {
            if (state == 1) {
               SkuRules.prepare();
               PurchaseRecorder.record(sku);
               halloweenPicsUnlocked = true;
            }
         } else if (sku.equals("1.99_unlock_event_pics")) {
            // Unlike the other one-off unlocks, this SKU sets its flag without calling
            // SkuRules.prepare or recording the SKU.
            if (state == 1) {
               eventPicsUnlocked = true;
            }
         } else if (sku.equals("19.99_unlock_all_event_pics") && state == 1) {
            SkuRules.prepare();
            PurchaseRecorder.record(sku);
            allEventPicsUnlocked = true;
         }
      }
      // Every flag and both records are posted on each call. An empty list therefore posts false
      // for every flag and null for both records, replacing whatever was posted before.
      PurchaseStatus.post(PurchaseStatus.subscriptionPurchase, subscriptionPurchase);
      PurchaseStatus.post(PurchaseStatus.premiumPurchase, premiumPurchase);
      PurchaseStatus.post(PurchaseStatus.subscribed, subscribed);
      PurchaseStatus.post(PurchaseStatus.higherTierPlan, higherTierPlan);
      PurchaseStatus.post(PurchaseStatus.lowerTierPlan, lowerTierPlan);
      PurchaseStatus.post(PurchaseStatus.premiumActive, premiumActive);
      PurchaseStatus.post(PurchaseStatus.extraPurchased, extraPurchased);
      PurchaseStatus.post(PurchaseStatus.allEventPicsUnlocked, allEventPicsUnlocked);
      PurchaseStatus.post(PurchaseStatus.halloweenPicsUnlocked, halloweenPicsUnlocked);
      PurchaseStatus.post(PurchaseStatus.eventPicsUnlocked, eventPicsUnlocked);
      PurchaseRecorder recorder = PurchaseRecorder.INSTANCE;
      SkuRules.prepare();
      // Membership is only ever lowered here: the subscription is reset when no active
      // subscription was seen, and premium is turned off when no premium source was seen. Nothing
      // in this method raises it.
      if (!subscribed) {
         Membership.updateSubscription(0, false);
      }
      if (!premiumActive) {
         MembershipState membershipState = Membership.state;
         // Uses the same context fallback chain as writeCrashLog.
         Reference contextRef = CommonUtils.getContextRef();
         Context context;
         if (contextRef == null || (context = (Context) contextRef.get()) == null) {
            context = ContextProvider.currentContext();
            if (context == null) {
               context = PaintingApplication.instance;
               Checks.checkNotNull(context);
            }
         }
         Membership.updatePremium(context, false);
      }
      return Unit.INSTANCE;
   }

   /**
    * Reads PaintingTaskListActivity's companion marker and checks the key. The key is not stored
    * or used after the check.
    */
   private static Unit onListKey(Object value) {
      String listKey = (String) value;
      int marker = PaintingTaskListActivity.companionMarker;
      Checks.checkParameterNotNull(listKey, "listKey");
      return Unit.INSTANCE;
   }

   /**
    * Same shape as queryGifts, but over push_gift_info: each row becomes a PushGift, newest
    * updated_time first.
    */
   private static List queryPushGifts(SQLiteConnection sqLiteConnection) {
      Checks.checkParameterNotNull(sqLiteConnection, "_connection");
      SQLiteStatement statement = sqLiteConnection.prepare("\n        SELECT *\n        FROM push_gift_info\n        ORDER BY updated_time DESC\n        ");
      try {
         int idColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
         int updatedTimeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "updated_time");

         ArrayList out;
         for(out = new ArrayList(); statement.step(); out.add(new PushGift(statement.getText(idColumn), statement.getLong(updatedTimeColumn)))) {
         }

         return out;
      } finally {
         statement.close();
      }
   }

   /**
    * Reached for every caseId outside 0 to 28. Empties resource_status in one step.
    */
   private static Unit deleteResourceStatus(SQLiteConnection sqLiteConnection) {
      Checks.checkParameterNotNull(sqLiteConnection, "_connection");
      SQLiteStatement leftVar = sqLiteConnection.prepare("DELETE FROM resource_status");
      try {
         leftVar.step();
      } finally {
         leftVar.close();
      }

      return Unit.INSTANCE;
   }

   /**
    * No range check is made; an out-of-range id is accepted here and later runs the default case.
    */
   public TaskSwitchFunction(int caseId) {
      this.caseId = caseId;
   }

   /**
    * Casts the argument to the type the chosen helper needs. A mismatched argument throws
    * ClassCastException, which the catch passes on unchanged.
    */
   @Override
   public final Object invoke(Object value) {
      try {
         switch (this.caseId) {
            case 0:
               return queryAchievements((SQLiteConnection) value);
            case 1:
               return queryBadges((SQLiteConnection) value);
            case 2:
               return touchCategoryDetail(value);
            case 3:
               return ignoreFlag(value);
            case 4:
               return writeCrashLog(value);
            case 5:
               return queryExecuteStates((SQLiteConnection) value);
            case 6:
               return fileExists(value);
            case 7:
               return queryGifts((SQLiteConnection) value);
            case 8:
               return deleteGifts((SQLiteConnection) value);
            case 9:
               return describeCostItemType(value);
            case 10:
               return describeCostMapEntry(value);
            case 11:
               return describeCostEntry(value);
            case 12:
               return describeCostItem(value);
            case 13:
               return queryIabInfos((SQLiteConnection) value);
            case 14:
               return queryIabInfoList((SQLiteConnection) value);
            case 15:
               return deleteIabInfos((SQLiteConnection) value);
            case 16:
               return isUnsetBanner(value);
            case 17:
               return isType16Banner(value);
            case 18:
               return queryModuleEvents((SQLiteConnection) value);
            case 19:
               return queryModuleThemes((SQLiteConnection) value);
            case 20:
               return onSubscribePayResult(value);
            case 21:
               return applyLocalChannel(value);
            case 22:
               return applyLocalChannelDefaults(value);
            case 23:
               return onRxUndeliverable(value);
            case 24:
               return touchPaintingTask(value);
            case 25:
               return saveBibleQuote(value);
            case 26:
               return applyPurchases(value);
            case 27:
               return onListKey(value);
            case 28:
               return queryPushGifts((SQLiteConnection) value);
            default:
               return deleteResourceStatus((SQLiteConnection) value);
         }
      } catch (Throwable thrown) {
         // sneakyThrow always throws, so this throw is never reached; it only gives the catch
         // block a statement that Java accepts as ending it.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows checked exceptions without declaring them on invoke.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased at runtime, so the original throwable is thrown as it is, with no
      // wrapping; this includes checked ones such as the IOException from writeCrashLog.
      throw (T) thrown;
   }
}
