// Units: text-unit helpers (sp/em) as packed TextUnit longs (Compose packing: 1<<32 Sp, 2<<32 Em | float bits), as TextStyleSpec reads them.
package unnamed

object Units {
    @JvmStatic fun sp(value: Int): Long = pack(0x100000000L, value.toFloat())
    @JvmStatic fun sp(value: Double): Long = pack(0x100000000L, value.toFloat())
    @JvmStatic fun sp(value: Float): Long = pack(0x100000000L, value)
    @JvmStatic fun em(value: Double): Long = pack(0x200000000L, value.toFloat())
    @JvmStatic fun em(value: Float): Long = pack(0x200000000L, value)

    private fun pack(type: Long, value: Float): Long = type or (value.toRawBits().toLong() and 0xFFFFFFFFL)
}
