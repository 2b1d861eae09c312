/*
 * Checks that getAgeValidate counts whole years on either side of an 18th birthday, and returns 0
 * for a date not in dd-MM-yyyy form.
 */
package com.app.naya11.apicallingpackage;

import static org.junit.Assert.assertEquals;

import com.app.naya11.apicallingpackage.class_helper.Validations;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class ValidationsTest {

    private static String yearsAgo(int years, int days) {
        Calendar date = Calendar.getInstance();
        date.add(Calendar.YEAR, -years);
        date.add(Calendar.DATE, -days);
        return new SimpleDateFormat("dd-MM-yyyy").format(date.getTime());
    }

    @Test
    public void ageCountsWholeYearsSinceTheDateOfBirth() {
        // Five days past the 18th birthday gives 18; a negative day count moves the date forward,
        // so five days short of it gives 17.
        assertEquals(18, Validations.getAgeValidate(yearsAgo(18, 5)));
        assertEquals(17, Validations.getAgeValidate(yearsAgo(18, -5)));
        assertEquals(0, Validations.getAgeValidate("1990/08/15"));
    }
}
