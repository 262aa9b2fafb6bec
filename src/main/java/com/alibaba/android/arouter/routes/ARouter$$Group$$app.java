/*
 * Registers eleven page routes, each keyed by its full path and pointing at an activity class.
 * loadInto writes all of them in one call, whatever group was asked for. put takes each route's
 * group from the first path segment, so a route's prefix and its group always agree.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.ll.module_build.ui.collect.VideoCollectActivity;
import com.ll.module_mine.aboutus.VersionActivity;
import com.zaltabex.module_home.ui.content.EssayActivity;
import com.zaltabex.module_home.ui.content.PassActivity;
import com.zaltabex.module_home.ui.content.WebActivity;
import com.zaltabex.module_home.ui.content.WordActivity;
import com.zaltabex.module_home.ui.list.EssayListActivity;
import com.zaltabex.module_home.ui.list.PassListActivity;
import com.zaltabex.module_home.ui.list.WebListActivity;
import com.zaltabex.module_home.ui.list.WordListActivity;
import com.zaltabex.module_user.activity.register.PasswordSetActivity;

import java.util.Map;

/** Stands for the group tables ARouter's annotation processor generates: each path to its page. */
public class ARouter$$Group$$app implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        put(atlas, "/home/route/WORD_LIST", WordListActivity.class);
        put(atlas, "/home/route/WORD_PAGE", WordActivity.class);
        put(atlas, "/home/route/ESSAY_LIST", EssayListActivity.class);
        put(atlas, "/home/route/ESSAY_PAGE", EssayActivity.class);
        put(atlas, "/home/route/ARTICE_LIST", WebListActivity.class);
        put(atlas, "/home/route/ARTICE_PAGE", WebActivity.class);
        put(atlas, "/home/route/PASS_LIST", PassListActivity.class);
        put(atlas, "/home/route/PASS_PAGE", PassActivity.class);
        put(atlas, "/build/route/COLLECT_PAGE", VideoCollectActivity.class);
        put(atlas, "/mine/route/VERSION_PAGE", VersionActivity.class);
        put(atlas, "/usermodule/route/USER_PASSWORD_SET_ACTIVITY", PasswordSetActivity.class);
    }

    private static void put(Map<String, RouteMeta> atlas, String path, Class<?> page) {
        // For "/home/route/WORD_LIST", split("/") gives "", "home", "route", "WORD_LIST", so index
        // 1 is the group "home". The route has no parameter-type map, priority -1 and extra
        // Integer.MIN_VALUE.
        atlas.put(path, RouteMeta.build(RouteType.ACTIVITY, page, path, path.split("/")[1], null, -1, Integer.MIN_VALUE));
    }
}
