/*
 * Immutable pairing of an integer permission status code with whether the user can be asked again.
 * equals, hashCode and toString are all built from these two fields only.
 */
package permissions;

import hashing.IntHashing;
import com.horcrux.svg.E0_2;

public final class PermissionsResponse {
    public final boolean canAskAgain;
    public final int status;

    public PermissionsResponse(int status, boolean canAskAgain) {
        E0_2.s(status, "status");
        this.status = status;
        this.canAskAgain = canAskAgain;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PermissionsResponse)) {
            return false;
        }
        PermissionsResponse permissionsResponse = (PermissionsResponse) obj;
        if (this.status != permissionsResponse.status) {
            return false;
        }
        return this.canAskAgain == permissionsResponse.canAskAgain;
    }

    @Override
    public final int hashCode() {
        // Combines the fields as the flag's hash plus 31 times the status hash, so two responses
        // that are equal always hash equally.
        return Boolean.hashCode(this.canAskAgain) + (IntHashing.hash(this.status) * 31);
    }

    @Override
    public final String toString() {
        String str;
        StringBuilder sb = new StringBuilder("PermissionsResponse(status=");
        int i = this.status;
        // Codes 1, 2 and 3 print as GRANTED, UNDETERMINED and DENIED. Any other code prints the
        // text null, so status 0 with false gives PermissionsResponse(status=null,
        // canAskAgain=false).
        if (i == 1) {
            str = "GRANTED";
        } else if (i == 2) {
            str = "UNDETERMINED";
        } else {
            str = i == 3 ? "DENIED" : "null";
        }
        sb.append(str);
        sb.append(", canAskAgain=");
        sb.append(this.canAskAgain);
        sb.append(')');
        return sb.toString();
    }
}
