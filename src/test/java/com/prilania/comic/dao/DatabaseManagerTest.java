package com.prilania.comic.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.prilania.comic.entitys.ComicBean;
import com.prilania.comic.entitys.PaintInfo;
import com.prilania.comic.entitys.WallpaperEntity;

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

    private static List<String> classes(List<WallpaperEntity> list) {
        List<String> out = new ArrayList<>();
        for (WallpaperEntity entity : list) out.add(entity.getClasses());
        return out;
    }

    private List<String> titles(String keyword) {
        List<String> out = new ArrayList<>();
        for (ComicBean bean : db().getComicDao().searchByKeyword(keyword)) out.add(bean.getTitle());
        return out;
    }

    @Test
    public void classListHasEachClassOnceInShippedOrder() {
        assertEquals(List.of("风景", "动漫"), classes(db().getWallpaperEntityDao().queryClassesList()));
    }

    @Test
    public void aClassGivesExactlyItsWallpapers() {
        WallpaperEntityDao dao = db().getWallpaperEntityDao();
        List<WallpaperEntity> scenery = dao.queryByKind("风景");
        assertEquals(List.of("风景", "风景", "风景", "风景", "风景", "风景", "风景", "风景"), classes(scenery));
        assertEquals("file:///android_asset/wp_1.png", scenery.get(0).getUrl());
        assertEquals(List.of("动漫", "动漫", "动漫"), classes(dao.queryByClasses("动漫")));
        assertTrue(dao.queryByKind("不存在").isEmpty());
    }

    @Test
    public void searchFindsKeywordInTitleKeywordOrContentOnly() {
        assertEquals(List.of("星河旅人"), titles("旅人"));
        assertEquals(List.of("简　介：小镇橘猫拜师学艺的故事"), titles("猫侠"));
        assertEquals(List.of("山海画师"), titles("百妖"));
        assertTrue(titles("恐龙").isEmpty());
    }

    @Test
    public void savedPictureIsInsertedListedAndDeleted() {
        PaintInfoDao dao = db().getPaintInfoDao();
        PaintInfo info = new PaintInfo();
        info.setPath("/sdcard/comic/1.png");
        info.setDate("2024-01-01 10:00:00");
        dao.insert(info);
        List<PaintInfo> all = dao.queryAll();
        assertEquals(1, all.size());
        assertEquals("/sdcard/comic/1.png", all.get(0).getPath());
        assertEquals("2024-01-01 10:00:00", all.get(0).getDate());
        dao.delete(all.get(0));
        assertTrue(dao.queryAll().isEmpty());
    }
}
