/*
 * Builds a short label of remaining map-export trial uses from membership state, the current token
 * and the requested modes. Equality, hash and text form cover all three fields.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

public final class MapCreationMembershipUi {

    public final MembershipState state;

    public final String token;

    public final int revision;

    public MapCreationMembershipUi(MembershipState stub, String token, int seconds) {
        this.state = stub;
        this.token = token;
        this.revision = seconds;
    }

    /**
     * Checks run in order. No token gives the signed-out text, and membership data counts only
     * when state.ownerToken equals the token. After that, the unlimited and email-verification
     * texts win over counts. Returns null when membership is unknown or a needed count is missing.
     */
    public final String remainingUsesLabel(MapExportTrialType... modes) {
        MembershipState state = this.state;
        String token = this.token;
        MembershipInfo face;
        if (Intrinsics.areEqual(state.ownerToken, token)) {
            face = (MembershipInfo) state.membership.getValue();
        } else {
            face = null;
        }
        boolean signedIn = token != null;
        List k1 = ArraysKt.asList(modes);
        // Checked before membership, so a null token gives this text even when ownerToken is also
        // null and membership was read.
        if (!signedIn) {
            return "登录后查看次数";
        }
        if (face != null) {
            Map map = face.remainingUses;
            if (face.unlimited) {
                return "会员不限次";
            }
            if (face.needsEmailVerification) {
                return "验证邮箱后试用";
            }
            // A single mode gives its count out of 3, looked up in map under the mode's key.
            if (k1.size() == 1) {
                Number num = (Integer) map.get(((MapExportTrialType) k1.get(0)).key);
                if (num != null) {
                    return TextUtils2.wrapNumber(num.intValue(), "剩余 ", "/3 次");
                }
            } else {
                // Several modes are joined with " · " only when every one has a count; for
                // example, SingleLive 2 gives "Live 2/3" followed by the other mode's entry. With
                // no modes, an empty list is joined and null is not returned.
                ArrayList arrayList = new ArrayList<>();
                for (MapExportTrialType mode : (List<MapExportTrialType>) k1) {
                    Number num2 = (Integer) map.get(mode.key);
                    String str = null;
                    if (num2 != null) {
                        int intValue2 = num2.intValue();
                        StringBuilder sb = new StringBuilder();
                        sb.append(mode == MapExportTrialType.SingleLive ? "Live" : "视频");
                        sb.append(" ");
                        sb.append(intValue2);
                        sb.append("/3");
                        str = sb.toString();
                    }
                    if (str != null) {
                        arrayList.add(str);
                    }
                }
                if (arrayList.size() == k1.size()) {
                    return CollectionUtils.joinToString(arrayList, " · ", null, null, null, 62);
                }
            }
        }
        return null;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MapCreationMembershipUi)) {
            return false;
        }
        MapCreationMembershipUi that = (MapCreationMembershipUi) other;
        return Intrinsics.areEqual(this.state, that.state) && Intrinsics.areEqual(this.token, that.token)
                && this.revision == that.revision;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.state.hashCode() * 31;
        String str = this.token;
        return Integer.hashCode(this.revision) + ((hashCode + (str == null ? 0 : str.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        return TextUtils2.appendIntSuffix(new StringBuilder("MapCreationMembershipUi(state=").append(this.state)
                .append(", token=").append(this.token).append(", revision="), this.revision, ")");
    }
}
