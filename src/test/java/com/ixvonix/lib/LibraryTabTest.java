package com.ixvonix.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.norsalix.art.PaintingApplication;
import com.norsalix.art.activity.CategoryDetailActivity;
import com.norsalix.art.activity.DeveloperActivity;
import com.norsalix.art.activity.HalloweenPromotionStoreActivity;
import com.norsalix.art.activity.HalloweenPromotionActivity;
import com.norsalix.art.activity.Merchandise;
import com.norsalix.art.activity.ModuleThemeActivity;
import com.norsalix.art.activity.PaintingTaskActivity;
import com.norsalix.art.activity.PaintingTaskListActivity;
import com.norsalix.art.model.PaintingTask;
import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.tasklist.LibraryTaskData;
import com.norsalix.stubs.content.ContentServer;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The Library tab against the stand-in content server: the main screen lists the catalogue's
 * categories, its picture banner and the hint count (its empty view when the server can't be
 * reached), and opens a category (one whose channels are not only organic, also after the developer
 * menu has been opened; "Themes" as the theme module screen), a category's screen lists its
 * paintings, and a painting opens the painting screen, which downloads its content the first time.
 * The VIP painting (pumpkin_01 in Nature, sub_script 6 of the Halloween theme) asks an unpaid user
 * for the VIP promotion, which shows its plans with billing's prices and whose subscribe ends
 * unpaid; a subscriber opens it. The title bar's store button opens the hints store, whose bought
 * hint packs the Library adds once each to the balance as it stands (hints spent on a painting stay
 * spent); unpaid, nothing is added.
 */
@RunWith(RobolectricTestRunner.class)
public class LibraryTabTest {
    private static ContentServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = ContentServer.start();
    }

    @AfterClass
    public static void stopServer() throws Exception {
        server.stop();
    }

    @After
    public void unpaid() {
        BillingClient.setOwnedPurchasesForTest(BillingClient.ProductType.SUBS, Collections.emptyList());
        BillingClient.setOwnedPurchasesForTest(BillingClient.ProductType.INAPP, Collections.emptyList());
        VipState.subscribed.setValue(null);
        PaintingScreen.close();
    }

    /** The category list of the main screen's Library page. */
    private static LibraryTaskListFragment library(PaintingTaskListActivity activity) {
        TaskPreviewFragment page = (TaskPreviewFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(TabInfoType.TAB_INFO_LIBRARY.name());
        return (LibraryTaskListFragment) page.getChildFragmentManager().findFragmentById(R.id.category_list_container);
    }

    /** The Library's category list, once its categories have arrived from the server. */
    static LibraryTaskListFragment loadedLibrary(PaintingTaskListActivity activity) throws InterruptedException {
        LibraryTaskListFragment library = library(activity);
        TabTestSupport.awaitUntil(() -> library.categories.size() == 3);
        return library;
    }

    static void tapCategory(LibraryTaskListFragment library, int position) {
        library.categoryList.measure(1000, 2000);
        library.categoryList.layout(0, 0, 1000, 2000);
        library.categoryList.getChildAt(position).performClick();
    }

    @Test
    public void libraryListsTheCategoriesAndOpensOne() throws Exception {
        PaintingTaskListActivity activity = Robolectric.buildActivity(PaintingTaskListActivity.class).setup().get();
        LibraryTaskListFragment library = loadedLibrary(activity);

        List<String> names = new ArrayList<>();
        for (LibraryTaskData category : library.categories) {
            names.add(category.getLocalizedName("en"));
        }
        assertEquals(List.of("Animals", "Nature", "Themes"), names);
        // The catalogue's picture banner shows in the pager with the paintings of its task list.
        TaskPreviewFragment page = (TaskPreviewFragment) library.getParentFragment();
        TabTestSupport.awaitUntil(() -> page.bannerPagerAdapter.items.size() == 1
                && !((TaskBannerItem) page.bannerPagerAdapter.items.get(0)).tasks.isEmpty());
        TaskBannerItem banner = (TaskBannerItem) page.bannerPagerAdapter.items.get(0);
        assertEquals("cat_01", banner.tasks.get(banner.selectedIndex).getId());
        assertEquals(android.view.View.VISIBLE, page.bannerPager.getVisibility());
        // The title bar counts the hint balance, and follows it as hints are added.
        new HintRewardViewModel(activity.getApplication()).addHints(3);
        assertEquals(String.valueOf(Prefs.getInt(activity, HintRewardViewModel.KEY_HINT_COUNT)),
                page.countView.getText().toString());
        tapCategory(library, 1);

        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(CategoryDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("nature", opened.getStringExtra("extra_key"));
        assertEquals("Nature", opened.getStringExtra("extra_title"));

        // The "Themes" category opens the theme module screen instead.
        tapCategory(library, 2);
        opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(ModuleThemeActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("Themes", opened.getStringExtra("extra_module_key"));
        assertEquals(1, opened.getIntExtra("extra_module_type", -1));
    }

    /** Taps the store button; the hints store opens for the main screen's result, which it hands back on closing. */
    private static void storeRound(PaintingTaskListActivity activity, TaskPreviewFragment page,
                                   java.util.function.Consumer<HalloweenPromotionStoreActivity> inStore) {
        page.requireView().findViewById(R.id.iab_btn_top).performClick();
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(HalloweenPromotionStoreActivity.class.getName(), request.intent.getComponent().getClassName());
        ActivityController<HalloweenPromotionStoreActivity> controller =
                Robolectric.buildActivity(HalloweenPromotionStoreActivity.class, request.intent);
        shadowOf(controller.get()).setCallingActivity(activity.getComponentName());
        HalloweenPromotionStoreActivity store = controller.setup().get();
        inStore.accept(store);
        int resultCode = shadowOf(store).getResultCode();
        Intent result = shadowOf(store).getResultIntent();
        controller.pause().stop().destroy();
        shadowOf(activity).receiveResult(request.intent, resultCode, result);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theStoreButtonOpensTheHintsStoreWhoseBoughtPacksTheLibraryAddsToTheBalance() throws Exception {
        PaintingTaskListActivity activity = Robolectric.buildActivity(PaintingTaskListActivity.class).setup().get();
        TaskPreviewFragment page = (TaskPreviewFragment) loadedLibrary(activity).getParentFragment();
        int hints = Prefs.getInt(activity, HintRewardViewModel.KEY_HINT_COUNT);

        // Unpaid: the 50-hint plan is not paid for, the store hands nothing back, nothing is added.
        storeRound(activity, page, store -> {
            store.hintPlan50.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(Activity.RESULT_CANCELED, shadowOf(store).getResultCode());
        });
        assertEquals(hints, Prefs.getInt(activity, HintRewardViewModel.KEY_HINT_COUNT));

        // Billing owns the 12-hint pack: the store hands it back without adding it, the Library adds it once.
        buyInTheStore(activity, page, "1.99usd_12hints");
        assertEquals(hints + 12, Prefs.getInt(activity, HintRewardViewModel.KEY_HINT_COUNT));

        // Two hints spent on a painting stay spent when the next pack is added.
        PaintingTaskActivity painting = PaintingScreen.open("cat_01");
        for (int i = 0; i < 2; i++) {
            painting.hintView.performClick();
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        }
        PaintingScreen.leave(painting);
        buyInTheStore(activity, page, "1.99usd_12hints", "5.99usd_50hints");
        assertEquals(hints + 60, Prefs.getInt(activity, HintRewardViewModel.KEY_HINT_COUNT));
        assertEquals(String.valueOf(hints + 60), page.countView.getText().toString());
    }

    /** A store round from the Library's store button with billing owning skus (a pack already added is not handed back again). */
    private static void buyInTheStore(PaintingTaskListActivity activity, TaskPreviewFragment page, String... skus)
            throws org.json.JSONException {
        List<Purchase> owned = new ArrayList<>();
        for (String sku : skus) {
            owned.add(new Purchase("{\"productId\":\"" + sku + "\",\"orderId\":\"GPA." + sku + "\",\"purchaseState\":0}", ""));
        }
        BillingClient.setOwnedPurchasesForTest(BillingClient.ProductType.INAPP, owned);
        int hints = Prefs.getInt(activity, HintRewardViewModel.KEY_HINT_COUNT);
        storeRound(activity, page, store -> {
            try {
                TabTestSupport.awaitUntil(() -> shadowOf(store).getResultCode() == Activity.RESULT_OK);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            assertEquals(hints, Prefs.getInt(activity, HintRewardViewModel.KEY_HINT_COUNT));
        });
    }

    @Test
    public void withTheContentServerGoneTheLibraryShowsItsEmptyView() throws Exception {
        String host = server.host();
        server.stop();
        // The app still asks this machine's (now closed) port, and never the real host.
        System.setProperty(ContentServer.HOST_PROPERTY, host);
        try {
            LibraryTaskListFragment library = library(Robolectric.buildActivity(PaintingTaskListActivity.class).setup().get());
            TabTestSupport.awaitUntil(() -> library.empty.getVisibility() == View.VISIBLE);
            assertTrue(library.categories.isEmpty());
            assertEquals(View.GONE, library.categoryList.getVisibility());
        } finally {
            server = ContentServer.start();
        }
    }

    @Test
    public void nonOrganicCategoryOpensAfterTheDeveloperMenu() throws Exception {
        // Opening the menu stores its list-key field's text ("") as fb_list_key.
        Robolectric.buildActivity(DeveloperActivity.class).setup();
        PaintingTaskListActivity activity = Robolectric.buildActivity(PaintingTaskListActivity.class).setup().get();
        LibraryTaskListFragment library = loadedLibrary(activity);
        assertEquals(List.of("organic", "facebook"), library.categories.get(1).getChannelList());

        tapCategory(library, 1);
        assertEquals("nature", shadowOf(activity).getNextStartedActivity().getStringExtra("extra_key"));
    }

    /** A category's screen as the Library opens it, once its list holds count paintings. */
    static GalleryFragment category(String key, String title, int count) throws Exception {
        PaintingApplication.isFirstLaunch = false;
        Intent intent = CategoryIntents.create(androidx.test.core.app.ApplicationProvider.getApplicationContext(),
                key, title);
        CategoryDetailActivity activity = Robolectric.buildActivity(CategoryDetailActivity.class, intent).setup().get();
        assertEquals(title, activity.tvTitle.getText().toString());
        GalleryFragment gallery = (GalleryFragment) activity.getSupportFragmentManager()
                .findFragmentById(ViewIds.fragment_container);
        TabTestSupport.awaitUntil(() -> gallery.paintingTaskAdapter.getItemCount() == count);
        return gallery;
    }

    /** Taps the painting's cell; the tap goes through the task lists' unlock rules (UnlockTaskObserver). */
    static Intent tap(GalleryFragment gallery, int position) throws Exception {
        gallery.rvTaskList.measure(1000, 3000);
        gallery.rvTaskList.layout(0, 0, 1000, 3000);
        gallery.rvTaskList.findViewHolderForAdapterPosition(position).itemView.performClick();
        Activity activity = gallery.requireActivity();
        TabTestSupport.awaitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void categoryListsItsPaintingsAndOpensOne() throws Exception {
        GalleryFragment gallery = category("animals", "Animals", 3);
        List<String> ids = new ArrayList<>();
        for (PaintingTaskBrief brief : gallery.paintingTaskAdapter.getBriefs()) {
            ids.add(brief.getId());
        }
        assertEquals(List.of("cat_01", "fish_01", "butterfly_01"), ids);

        // A tap on fish_01 (free), whose content is not on the device, opens it (after a rewarded
        // video while ads are on); the painting screen downloads it from the content server and
        // shows it ready, with its colour groups.
        File config = new File(PaintingTask.Companion.getConfigPath(gallery.requireContext(), "fish_01"));
        assertFalse(config.exists());
        Intent opened = tap(gallery, 1);
        assertEquals(PaintingTaskActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("fish_01", opened.getStringExtra("extra_id"));
        PaintingTaskActivity painting = Robolectric.buildActivity(PaintingTaskActivity.class, opened).setup().get();
        TabTestSupport.awaitUntil(() -> painting.paintingTask != null);
        assertTrue(config.isFile());
        assertTrue(painting.taskDrawingFacility.isReady());
        assertEquals(painting.paintingTask.getGroupList().size(), painting.getGroupIdAdapter().getCurrentList().size());

        // Opened again with the content server gone, it shows from the files on the device.
        server.stop();
        PaintingTaskActivity again = Robolectric.buildActivity(PaintingTaskActivity.class, opened).setup().get();
        TabTestSupport.awaitUntil(() -> again.paintingTask != null || again.isFinishing());
        server = ContentServer.start();
        assertTrue(again.paintingTask != null && again.paintingTask.isReady());
    }

    private static String price(HalloweenPromotionActivity promotion, int rowId) {
        return ((TextView) promotion.findViewById(rowId).findViewById(R.id.tv_price)).getText().toString();
    }

    @Test
    public void unpaidTheVipPaintingAsksForThePromotionWhoseSubscribeEndsUnpaid() throws Exception {
        GalleryFragment gallery = category("nature", "Nature", 3);
        assertEquals("pumpkin_01", gallery.paintingTaskAdapter.getBrief(2).getId());
        Intent opened = tap(gallery, 2);
        assertEquals(HalloweenPromotionActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("4.99usd_week", opened.getStringExtra("highlight_sku"));

        HalloweenPromotionActivity promotion =
                Robolectric.buildActivity(HalloweenPromotionActivity.class, opened).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("$4.99", price(promotion, R.id.layout_plan_week));
        assertEquals("$59.99", price(promotion, R.id.layout_plan_year));
        assertEquals("$39.99", price(promotion, R.id.layout_plan_year_halloween));
        assertEquals("$9.99", price(promotion, R.id.layout_plan_month));
        assertEquals(SubscriptionPlan.WEEKLY, promotion.mSelectedPlan);
        assertTrue(promotion.findViewById(R.id.layout_plan_week).isSelected());

        View year = promotion.findViewById(R.id.layout_plan_year);
        year.performClick();
        assertTrue(year.isSelected());
        assertFalse(promotion.findViewById(R.id.layout_plan_week).isSelected());
        List<String> outcomes = new ArrayList<>();
        BillingListener listener = new BillingListener() {
            @Override
            public void onPurchaseSucceeded(String sku, Merchandise merchandise) {
                outcomes.add("bought " + sku);
            }

            @Override
            public void onPurchaseFailed(String sku, int responseCode) {
                outcomes.add(sku + " " + responseCode);
            }
        };
        BillingManager.instance.addListener(listener);
        promotion.findViewById(R.id.cl_subscribe_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        BillingManager.instance.listeners.remove(listener);

        // Billing was asked (the plan is listed) and answered unpaid: nothing bought, the screen stays.
        assertEquals(List.of("59.99usd_year_discount " + BillingClient.BillingResponseCode.BILLING_UNAVAILABLE),
                outcomes);
        assertFalse(promotion.isProcessing());
        assertFalse(promotion.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(promotion).getResultCode());
    }

    @Test
    public void aSubscriberOpensTheVipPainting() throws Exception {
        BillingClient.setOwnedPurchasesForTest(BillingClient.ProductType.SUBS, Collections.singletonList(
                new Purchase("{\"productId\":\"4.99usd_week\",\"purchaseState\":0}", "")));

        Intent opened = tap(category("nature", "Nature", 3), 2);
        assertEquals(PaintingTaskActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("pumpkin_01", opened.getStringExtra("extra_id"));
    }
}
