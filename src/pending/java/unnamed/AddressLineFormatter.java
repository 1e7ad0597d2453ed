/*
 * Turns a list of Address results into one line of text and emits it to the sink. It tries each
 * address in order and stops at the first one that yields non-null text. In normal mode that text
 * is formatAddress's result. In detailed mode the street, house number and sub-locality are
 * normalised first, and a coarse-to-fine list of non-null fields is built. The first address line
 * is then used only if it starts with the street and carries extra content; otherwise the field
 * list is joined with spaces. If the list is empty or no address yields text, null reaches the
 * sink. The sink receives anything only while it reports itself open.
 */
package unnamed;

import android.location.Address;

import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.CharsKt;

/**
/// 从一串 [Address] 中取第一个能得到地址文本的条目，并交给 [AddressSink]。
/// 
/// - [detailed]=true 是高质量模式，优先使用已知字段拼装稳定可读的地址
/// - [detailed]=false 是普通模式，直接复用系统格式化结果
 */
public final class AddressLineFormatter implements Function1 {
    public final AddressSink sink;
    public final boolean detailed;

    public AddressLineFormatter(AddressSink sink, boolean detailed) {
        this.sink = sink;
        this.detailed = detailed;
    }

    @Override
    public final Object invoke(Object obj) {
        final List<Address> addresses = (List<Address>) obj;
        final Iterator<Address> iterator = addresses.iterator();
        String addressText;
        do {
            final boolean hasNext = iterator.hasNext();
            // Resetting before the hasNext check means an exhausted iterator leaves addressText
            // null.
            addressText = null;
            if (!hasNext) {
                break;
            }
            final Address address = iterator.next();
            if (detailed) {
                // 详细模式会手动挑字段拼接，适合对地址文本质量要求更高的场景。
                // 先把街道、门牌号和街区等字段归一化，后续不同分支统一使用这批干净值参与判断。
                final String thoroughfare = AddressTextUtils.normalize(address.getThoroughfare());
                final String subThoroughfare = AddressTextUtils.normalize(address.getSubThoroughfare());
                final String subLocalityText = AddressTextUtils.normalize(address.getSubLocality());

                boolean hasMeaningfulAddressLine = false;

                // 门牌号已经包含在街道名末尾时不再单独追加。
                final String secondaryText = subThoroughfare != null && (thoroughfare == null
                        || !StringsKt.endsWith(thoroughfare, subThoroughfare, true)
                        || thoroughfare.length() != subThoroughfare.length()
                        && !StringsKt.endsWith(subThoroughfare, "\u53f7", false)
                        && !CharsKt.isWhitespace(thoroughfare.charAt(thoroughfare.length() - subThoroughfare.length() - 1)))
                        ? subThoroughfare : null;

                // The order is admin area, locality, sub-admin area, sub-locality, street, number.
                // The same list serves as the join input and as the tokens stripped from the first
                // address line.
                final Iterable<String> lines = CollectionsKt.filterNotNull(
                        ArraysKt.asList(new String[]{
                                AddressTextUtils.normalize(address.getAdminArea()),
                                AddressTextUtils.normalize(address.getLocality()),
                                AddressTextUtils.normalize(address.getSubAdminArea()),
                                subLocalityText,
                                thoroughfare,
                                secondaryText
                        })
                );

                // getMaxAddressLineIndex is -1 when the address has no lines, so the guard avoids
                // reading a line that is absent.
                final String firstLine = address.getMaxAddressLineIndex() >= 0 ? AddressTextUtils.normalize(address.getAddressLine(0)) : null;

                if (thoroughfare != null) {
                    if (firstLine != null) {
                        String sanitized = firstLine;
                        // Removes every known field from the line, ignoring case, to see what is
                        // left. Example: "Main St 5, Springfield" with tokens Springfield and
                        // "Main St" leaves " 5, ", which contains a digit.
                        for (final String token : lines) {
                            sanitized = StringsKt.replace(
                                    sanitized,
                                    token,
                                    "",
                                    true
                            );
                        }

                        final String candidate = sanitized;
                        for (int index = 0; index < candidate.length(); index++) {
                            final char character = candidate.charAt(index);
                            if (Character.isLetterOrDigit(character)) {
                                hasMeaningfulAddressLine = true;
                                break;
                            }
                        }
                    }

                    // The first line wins only when there is no separate house number, the line
                    // starts with the street (ignoring case), and stripping left a letter or
                    // digit. Otherwise the fields are joined with single spaces.
                    final String joinedText = (subThoroughfare != null || firstLine == null || !StringsKt.startsWith(
                            firstLine,
                            thoroughfare,
                            true
                    ) || !hasMeaningfulAddressLine) ? CollectionUtils.joinToString(
                            lines,
                            " ",
                            null,
                            null,
                            null,
                            62
                    ) : firstLine;

                    addressText = joinedText;
                } else if (firstLine != null) {
                    // Without a street there are no fields worth checking the line against, so it
                    // is used as is.
                    addressText = firstLine;
                } else {
                    final String manuallyJoinedText = CollectionUtils.joinToString(
                            lines,
                            " ",
                            null,
                            null,
                            null,
                            62
                    );

                    // A blank join falls back to formatAddress. If that returns null, the loop
                    // moves on to the next address.
                    addressText = StringsKt
                        .isBlank(manuallyJoinedText) ? AddressTextUtils.formatAddress(address) : manuallyJoinedText;
                }
            } else {
                // 普通模式统一委托给系统拼装结果，避免再维护一份地址格式化规则。
                addressText = AddressTextUtils.formatAddress(address);
            }
        } while (addressText == null);

        final AddressSink addressSink = sink;
        // When the sink is closed the chosen text is dropped without error.
        if (addressSink.isOpen()) {
            addressSink.emit(addressText);
        }

        return Unit.INSTANCE;
    }
}
