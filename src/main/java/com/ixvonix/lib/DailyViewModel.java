package com.ixvonix.lib;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

/**
 * The user's ad tickets (each one opens a picture in place of an ad), counted in the preferences
 * ("prefAdTicketCount"), and whether the user is VIP, for whom no ticket is needed.
 */
public final class DailyViewModel extends AndroidViewModel {
    static final String PREF_AD_TICKET_COUNT = "prefAdTicketCount";

    public final MutableLiveData<Integer> ticketCount = new MutableLiveData<>();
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
}
