package unnamed

/**
 * Result of checkFileIntegrity: CheckSuccess, or CheckFailure with the reason.
 */
sealed class CheckResult

/**
 * A single object: success carries no details and compares by identity.
 */
object CheckSuccess : CheckResult()

class CheckFailure(val message: String) : CheckResult()
