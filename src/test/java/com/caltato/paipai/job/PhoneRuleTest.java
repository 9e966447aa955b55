package com.caltato.paipai.job;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.caltato.paipai.util.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The phone rule registration and phone binding check before they ask for an SMS code. */
@RunWith(RobolectricTestRunner.class)
public class PhoneRuleTest {

    @Test
    public void acceptsElevenDigitsStartingWithOneOnly() {
        assertTrue(Utils.isPhone("13800000001"));
        assertTrue(Utils.isPhone("19912345678"));
        for (String wrong : new String[]{null, "", "1380000000", "138000000012", "23800000001",
                "1380000000a", " 13800000001", "+8613800000001"}) {
            assertFalse(wrong, Utils.isPhone(wrong));
        }
    }
}
