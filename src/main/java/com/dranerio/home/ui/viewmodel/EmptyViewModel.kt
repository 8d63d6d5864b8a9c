package com.dranerio.home.ui.viewmodel

import com.dranerio.common.base.viewmodel.ZKBaseModel
import com.dranerio.common.base.viewmodel.ZKBaseViewModel

//不请求数据的页面使用
class EmptyViewModel : ZKBaseViewModel<ZKBaseModel>()
