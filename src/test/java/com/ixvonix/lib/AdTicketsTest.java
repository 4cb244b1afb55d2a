/*
 * Tests ad tickets. A ticket added through DailyViewModel is spent by the unlock place's
 * consumeTicket, and the view model then reads a count of 0. A further consume with no ticket left
 * keeps the stored prefAdTicketCount at 0, not below it.
 */
package com.ixvonix.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Ad tickets: each one stands in for one unlock ad, spent through the unlock place. */
@RunWith(RobolectricTestRunner.class)
public class AdTicketsTest {
    @Test
    public void aTicketIsSpentOnceAndTheCountNeverGoesBelowZero() {
        DailyViewModel tickets = new DailyViewModel(ApplicationProvider.<Application>getApplicationContext());
        assertFalse(tickets.hasTicket());
        tickets.addTickets(1);
        assertTrue(tickets.hasAdTicket());

        AdSpaces.unlockSpace().consumeTicket();
        // The view model's count reflects a spend made through the unlock place.
        assertEquals(0, (int) tickets.ticketCount.get());
        assertFalse(tickets.hasTicket());

        AdSpaces.unlockSpace().consume();
        assertEquals(0, Prefs.getInt(ApplicationProvider.getApplicationContext(), -1, "prefAdTicketCount"));
    }
}
