package com.dranerio.common.imageloader

import coil.transform.RoundedCornersTransformation
import coil.transform.Transformation

/**
 * 描述: Coil圆角变换，四个角半径均为radius（px）
 */
class ZKCoilRoundCornersTransform(radius: Int, x: Int) :
    Transformation by RoundedCornersTransformation(radius.toFloat())
