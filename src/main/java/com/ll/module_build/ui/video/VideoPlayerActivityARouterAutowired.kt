/*
 * Fills VideoPlayerActivity.pidEntity from the intent's "pidEntity" serializable extra. inject
 * casts the target to VideoPlayerActivity and the extra to VideoLike, so a missing extra or a
 * wrong target type throws.
 */
package com.ll.module_build.ui.video

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.ll.module_build.room.entity.VideoLike

class `VideoPlayerActivity$$ARouter$$Autowired` : ISyringe {

  private var serializationService: SerializationService? = null

  override fun inject(`object`: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = `object` as VideoPlayerActivity
    substitute.pidEntity = substitute.intent.getSerializableExtra("pidEntity") as VideoLike
  }
}
