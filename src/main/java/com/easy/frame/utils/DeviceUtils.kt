/*
 * Declares the DeviceUtils singleton object, which has no members.
 */
package com.easy.frame.utils

object DeviceUtils
