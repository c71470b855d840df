package o

/** The "batchKyc" section of the KYC configuration (o/KycConfig.kt); no file in the tree reads its keys. */
class BatchKycConfig
