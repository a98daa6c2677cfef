package com.renrivio.appzappyo.controllers.retrofit.model

/**
 * One offer of OfferResponse; nothing reads its members.
 */
class DataX
