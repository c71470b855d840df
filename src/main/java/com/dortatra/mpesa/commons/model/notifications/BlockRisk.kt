package com.dortatra.mpesa.commons.model.notifications

/**
 * The block-risk part of a contact's status reply (o/BlockRiskStatus.kt's `blockRisk`, read from JSON and shown
 * in its toString). No caller reads a member of it, and the tree names none of its keys (DEVELOPERS.md step 3).
 */
class BlockRisk
