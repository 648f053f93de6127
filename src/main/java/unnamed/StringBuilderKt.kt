package unnamed

/**
 * Appends str and returns the same builder, so calls can be chained.
 */
fun StringBuilder.appendString(str: String): StringBuilder {
    return this.append(str)
}
