package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * Stands for the root table ARouter's annotation processor generates: every group of the app's
 * routes, all listed by ARouter$$Group$$app.
 */
public class ARouter$$Root$$app implements IRouteRoot {
    @Override
    public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
        // Every first path segment used in ARouter$$Group$$app must be listed here, or routes
        // under it are not found.
        for (String group : new String[]{"home", "build", "mine", "usermodule"}) {
            routes.put(group, ARouter$$Group$$app.class);
        }
    }
}
