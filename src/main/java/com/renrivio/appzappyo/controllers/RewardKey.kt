/*
 * Holds the string keys that name each rewarded task as constants.
 */
package com.renrivio.appzappyo.controllers

object RewardKey {
    const val DAILY_REWARD = "task_1"
    const val WATCH_VIDEO = "task_2"
    const val BOX_SPIN = "task_5"
    const val SCRATCH_CARD = "task_6"
    const val WORD_GAME = "task_7"
}
