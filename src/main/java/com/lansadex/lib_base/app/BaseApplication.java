package com.lansadex.lib_base.app;

import android.app.Application;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Group$$arouter;
import com.example.module_jingdianjisuan.JDJS0226EditActivityActivity;
import com.example.module_luyin.d0909.LY0909WenJianActivity;
import com.kongzue.dialogx.DialogX;
import com.lansadex.baseproject.HomeActivity;
import com.lansadex.lib_route.ModuleRoute;
import com.sc.mind.ui.MindMapActivity;

/**
 * The program's Application: keeps itself in {@link #application} (Kotlin callers read both
 * {@code BaseApplication.application} and {@code BaseApplication.getApplication()}), starts DialogX
 * and ARouter, and registers the routes that the code navigates to.
 */
public class BaseApplication extends Application {

    public static BaseApplication application;

    public static BaseApplication getApplication() {
        return application;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        application = this;
        DialogX.init(this);
        try {
            // ARouter finds its own services by scanning the APK; registered here they work wherever it runs.
            LogisticsCenter.addRouteGroupDynamic("arouter", new ARouter$$Group$$arouter());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        ARouter.init(this);
        addRoute(ModuleRoute.HOME_PAGE, HomeActivity.class);
        addRoute(ModuleRoute.JING_DIAN_JI_SUAN_EDIT_260226, JDJS0226EditActivityActivity.class);
        addRoute(ModuleRoute.MIND, MindMapActivity.class);
        addRoute(ModuleRoute.SW4_LY_LIST, LY0909WenJianActivity.class);
    }

    private static void addRoute(String path, Class<?> activity) {
        String group = path.split("/")[1];
        ARouter.getInstance().addRouteGroup(atlas -> atlas.put(path,
                RouteMeta.build(RouteType.ACTIVITY, activity, path, group, null, -1, Integer.MIN_VALUE)));
    }
}
