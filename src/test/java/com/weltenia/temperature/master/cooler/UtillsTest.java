/*
 * Checks two helpers: the size formatter, which takes kilobytes, and the pair of package look-ups
 * over a list of running items.
 */
package com.weltenia.temperature.master.cooler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class UtillsTest {

    @Test
    public void sizeReadsInKilobytesUpToAMegabyte() {
        // Values under 1024 stay in whole KB; from 1024 they divide into MB, so 12800 / 1024 =
        // 12.5.
        assertEquals("512 KB", Utills.formatSize(512));
        assertEquals("1023 KB", Utills.formatSize(1023));
        assertEquals("1 MB", Utills.formatSize(1024));
        assertEquals("12.5 MB", Utills.formatSize(12800));
    }

    @Test
    public void containAndDuplicateCheckAnswerOppositely() {
        // On an empty list contain gives 0 and duplicateCheck gives 1; after a matching package is
        // added, the two swap.
        List<RunningItem> list = new ArrayList<>();
        assertEquals(0, Utills.contain(list, "com.example.maps"));
        assertEquals(1, Utills.duplicateCheck(list, "com.example.maps"));
        RunningItem maps = new RunningItem();
        maps.setPak("com.example.maps");
        list.add(maps);
        assertEquals(1, Utills.contain(list, "com.example.maps"));
        assertEquals(0, Utills.duplicateCheck(list, "com.example.maps"));
        assertEquals(0, Utills.contain(list, "com.example.mail"));
    }
}
