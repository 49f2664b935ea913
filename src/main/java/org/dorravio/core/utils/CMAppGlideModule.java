package org.dorravio.core.utils;

/**
 * <p> 名称：CMAppGlideModule </p>
 * <p> 描述：Glide模块 </p>
 */
public class CMAppGlideModule extends com.bumptech.glide.module.AppGlideModule {
}
