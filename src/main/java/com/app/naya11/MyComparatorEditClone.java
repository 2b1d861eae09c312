/*
 * Sorts items by descending isSelected integer, so 1 precedes 0.
 */
package com.app.naya11;

import com.app.naya11.bean.BeanDBTeam;

import java.util.Comparator;

class MyComparatorEditClone implements Comparator<BeanDBTeam> {

	@Override
	public int compare(BeanDBTeam bt1, BeanDBTeam bt2) {

		// Null or non-numeric text throws NumberFormatException out of the sort.
		int selection1 = Integer.parseInt(bt1.getIsSelected());
		int selection2 = Integer.parseInt(bt2.getIsSelected());

		if (selection1 == selection2)
			return 0;
		else if (selection1 < selection2)
			return 1;
		else
			return -1;

	}
}
