/*
 * Empty open class used as the bound of ZKBaseViewModel's model type argument.
 */
package com.dranerio.common.base.viewmodel

open class ZKBaseModel
