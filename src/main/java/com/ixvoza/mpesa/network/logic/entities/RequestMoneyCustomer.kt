package com.ixvoza.mpesa.network.logic.entities

/**
 * A customer of a stored money request (o.ARiverTrackWatchDogEventConstant keeps two, converted
 * from text by the DAO's converter). Nothing reads its fields.
 */
class RequestMoneyCustomer
