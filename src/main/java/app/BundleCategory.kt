package app

/** What a part of a bundle plan is of (app/BundlePlanViewHolder.kt: its unit and icon). */
enum class BundleCategory { SMS, CALLS, DATA }
