/*
 * Checks the comic DAO's keyword search on the database the DatabaseManager singleton opens,
 * comparing titles for three matching keywords and one that matches nothing.
 */
package com.prilania.comic.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.prilania.comic.entitys.ComicBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DatabaseManagerTest {

    private DatabaseManager db() {
        return DatabaseManager.getInstance(RuntimeEnvironment.getApplication());
    }

    private List<String> titles(String keyword) {
        List<String> out = new ArrayList<>();
        // Titles are kept in the DAO's result order, so each List.of comparison also requires
        // exactly that many matches.
        for (ComicBean bean : db().getComicDao().searchByKeyword(keyword)) out.add(bean.getTitle());
        return out;
    }

    @Test
    public void searchFindsKeywordInTitleKeywordOrContentOnly() {
        assertEquals(List.of("星河旅人"), titles("旅人"));
        // The returned title does not contain the keyword, so this comic must match through
        // another field.
        assertEquals(List.of("简　介：小镇橘猫拜师学艺的故事"), titles("猫侠"));
        assertEquals(List.of("山海画师"), titles("百妖"));
        assertTrue(titles("恐龙").isEmpty());
    }
}
