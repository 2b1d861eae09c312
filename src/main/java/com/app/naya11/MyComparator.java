/*
 * Orders BeanDBTeam items by descending credit_points, parsing each item's player JSON string anew
 * on every comparison. Bad JSON, a missing key or a non-numeric value is printed and not rethrown.
 */
package com.app.naya11;

import com.app.naya11.bean.BeanDBTeam;

import java.util.Comparator;

import org.json.JSONObject;

class MyComparator implements Comparator<BeanDBTeam> {

	@Override
	public int compare(BeanDBTeam bt1, BeanDBTeam bt2) {

		String playerData = bt1.getPlayerData();
		JSONObject playerDetail;
		// Stays 0 when parsing fails, so such an item sorts after any positive value.
		double selection1 = 0;
		try {
			playerDetail = new JSONObject(playerData);

			selection1 = Double.parseDouble(playerDetail
					.getString("credit_points"));
		} catch (Exception e1) {
			e1.printStackTrace();
		}

		String playerData2 = bt2.getPlayerData();
		JSONObject playerDetail2;
		double selection2 = 0;
		try {
			playerDetail2 = new JSONObject(playerData2);
			selection2 = Double.parseDouble(playerDetail2
					.getString("credit_points"));
		} catch (Exception e) {
			e.printStackTrace();
		}

		// A smaller first value returns 1, so 9.0 sorts ahead of 8.5.
		if (selection1 == selection2)
			return 0;
		else if (selection1 < selection2)
			return 1;
		else
			return -1;

	}
}
