/*
 * Opens the provider team result screen with a provider_id (and usually a match_id) in its intent.
 * It checks the request the screen sends, the header and rows it draws from the reply, and what
 * pull-to-refresh and a tapped profile picture do. Each test opens a fresh screen through winner
 * or open, so the screen field always holds the activity of the current test.
 */
package com.app.naya11.experts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.app.naya11.R;
import com.app.naya11.provider.ProviderTeamResultList;

import org.junit.Test;

/** ProviderTeamResultList with the extras a result team's "Winners" button passes. */
public class ProviderTeamResultListTest extends ExpertsBase {
    /**
     * Request path for the winners list; every test asserts on the parameters sent to it or waits
     * for a call to it.
     */
    static final String WINNERS = B + "follower_clone_team";

    ProviderTeamResultList screen;

    View winner(String provider, int i) {
        // Opens the screen for match 5001 and the given provider, and keeps the activity in screen
        // so the checks that follow can read its header and the activity it starts.
        screen = open(ProviderTeamResultList.class, new Intent(app(), ProviderTeamResultList.class).putExtra("match_id", "5001")
                .putExtra("provider_id", provider));
        return row(screen, R.id.RV_FriendsList, 2, i);
    }

    @Test
    public void winnersAmongClonedTeamsWithPullToRefresh() throws Exception {
        View first = winner("201", 0);
        // The sent map holds both intent extras plus the logged-in user 101 that the screen adds
        // on its own.
        assertEquals("{match_id=5001, provider_id=201, user_id=101}", sent(WINNERS));
        assertEquals("My cloned team winners|Karan|Winning Amount ₹ 2500|Rank- 1|Points- 612.5", String.join("|",
                text(screen, R.id.tv_HeaderName), text(first, R.id.tv_RankTeamName), text(first, R.id.tvMatchDetail),
                text(first, R.id.tv_RankRank), text(first, R.id.tv_RankPoints)));
        assertTrue(glided(first.findViewById(R.id.imProfilePic)).contains("model=https://fantasy.example/admin/uploads/user/karan.png"));
        // Clearing recorded calls first makes requested below see only the refresh, not the load
        // the screen made when it opened.
        server.calls.clear();
        pull(screen);
        // A pull repeats the same winners request for the same provider, and the list is filled
        // again from its reply.
        assertEquals("201", requested(WINNERS).get("provider_id"));
        assertEquals("Meera", text(row(screen, R.id.RV_FriendsList, 2, 1), R.id.tv_RankTeamName));
    }

    @Test
    public void winnerPictureOpensTheirProfile() {
        // Row 1's picture belongs to user 302, so the tap starts that user's public profile rather
        // than the expert's.
        click(winner("201", 1).findViewById(R.id.imProfilePic));
        assertEquals("UserProfileActivity profile_id=302", started(screen));
    }

    @Test
    public void failedListShowsNoData() {
        // Without a match_id extra the sent map has only provider_id and user_id; for provider 999
        // the no-data label is VISIBLE (0) while the list is GONE (8).
        screen = open(ProviderTeamResultList.class, new Intent(app(), ProviderTeamResultList.class).putExtra("provider_id", "999"));
        assertEquals("{provider_id=999, user_id=101}", sent(WINNERS));
        assertEquals("0|8", shown(screen, R.id.tv_NoDataAvailable) + "|" + shown(screen, R.id.RV_FriendsList));
    }
}
