package com.renrivio.appzappyo.controllers.retrofit.model

/**
 * Reply of the leaderboard endpoint; nothing reads its members.
 */
class LeaderboardModel
