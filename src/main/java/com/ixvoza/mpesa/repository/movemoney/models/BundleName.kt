package com.ixvoza.mpesa.repository.movemoney.models

/**
 * A bundle's name entry, as o.Binder.getBundleNames and data.ConfigStore.bundleNames list them.
 * Nothing reads its fields.
 */
class BundleName
