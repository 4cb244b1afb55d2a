package com.ixvonix.lib;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

/**
 * The user's ad tickets (each one opens a picture in place of an ad), counted in the preferences
 * ("prefAdTicketCount"), and whether the user is VIP, for whom no ticket is needed.
 */
public final class DailyViewModel extends AndroidViewModel {
    static final String PREF_AD_TICKET_COUNT = "prefAdTicketCount";

    public final TicketCount ticketCount = TICKETS;
    public final MutableLiveData<Boolean> vip = new MutableLiveData<>(false);

    public DailyViewModel(Application application) {
        super(application);
        ticketCount.setValue(Prefs.getInt(application, 0, PREF_AD_TICKET_COUNT));
    }

    public void setVip(boolean isVip) {
        vip.setValue(isVip);
    }

    /** Adds count tickets and saves the new number. */
    public void addTickets(int count) {
        int total = Prefs.getInt(getApplication(), 0, PREF_AD_TICKET_COUNT) + count;
        Prefs.putInt(getApplication(), total, PREF_AD_TICKET_COUNT);
        ticketCount.setValue(total);
    }

    /** The ticket count, shared by every screen's view model, so a spent ticket shows everywhere. */
    static final TicketCount TICKETS = new TicketCount();

    public static final class TicketCount extends LiveValue<Integer> {
        public Integer get() {
            Integer value = getValue();
            return value != null ? value : 0;
        }
    }

    /** Whether a ticket can open a picture in place of an ad: VIP users see no ads to replace. */
    public boolean hasTicket() {
        Boolean isVip = vip.getValue();
        return (isVip == null || !isVip) && Prefs.getInt(getApplication(), 0, PREF_AD_TICKET_COUNT) > 0;
    }

    public boolean hasAdTicket() {
        return hasTicket();
    }

    /** Spends one ticket, if there is one, and saves the new number. */
    public static void spendTicket(Context context) {
        int count = Prefs.getInt(context, 0, PREF_AD_TICKET_COUNT);
        if (count <= 0) {
            return;
        }
        Prefs.putInt(context, count - 1, PREF_AD_TICKET_COUNT);
        TICKETS.setValue(count - 1);
    }

    /** A reward of count ad tickets (the discover exhibition's ad-card reward). */
    public void grantReward(int count) {
        addTickets(count);
    }

    /** The ad-ticket card's two values (count, VIP) under the names the tabs observe. */
    public final MutableLiveData<Integer> firstLiveData = ticketCount;
    public final MutableLiveData<Boolean> secondLiveData = vip;

    /** The ticket count as the reward loading dialog observes it. */
    public final LiveValue<Integer> rewardState = ticketCount;
}
