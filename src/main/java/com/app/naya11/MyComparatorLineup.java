/*
 * Orders items by descending integer playing_status read from each item's player JSON.
 */
package com.app.naya11;

import com.app.naya11.bean.BeanDBTeam;

import java.util.Comparator;

import org.json.JSONException;
import org.json.JSONObject;

class MyComparatorLineup implements Comparator<BeanDBTeam> {

	@Override
	public int compare(BeanDBTeam bt1, BeanDBTeam bt2) {

		JSONObject playerDetail1, playerDetail2;

		int status1 = 0, status2 = 0;
		try {
			playerDetail1 = new JSONObject(bt1.getPlayerData());
			playerDetail2 = new JSONObject(bt2.getPlayerData());
			// Only JSONException is caught, so a non-numeric status escapes as
			// NumberFormatException. On a JSON error, whichever statuses were not yet parsed stay
			// 0.
			status1 = Integer.parseInt(playerDetail1.getString("playing_status"));
			status2 = Integer.parseInt(playerDetail2.getString("playing_status"));

		} catch (JSONException e1) {
			e1.printStackTrace();
		}

		if (status1 == status2)
			return 0;
		else if (status1 < status2)
			return 1;
		else
			return -1;
	}
}
