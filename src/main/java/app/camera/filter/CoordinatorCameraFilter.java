package app.camera.filter;

import androidx.camera.camera2.internal.concurrent.Camera2CameraCoordinator;
import androidx.camera.core.CameraFilter;
import androidx.camera.core.OooO_2;
import androidx.camera.core.impl.Identifier;

import java.util.List;

/**
 * The tag is fixed at construction and passed unchanged on every filter call.
 */
public final class CoordinatorCameraFilter implements CameraFilter {
	public final String tag;

	public CoordinatorCameraFilter(String tag) {
		this.tag = tag;
	}

	@Override // androidx.camera.core.CameraFilter
	public final List filter(List list) {
		return Camera2CameraCoordinator.OooO00o(this.tag, list);
	}

	/**
	 * The identifier is derived from this instance rather than from the tag.
	 */
	@Override // androidx.camera.core.CameraFilter
	public final Identifier getIdentifier() {
		return OooO_2.OooO00o(this);
	}
}
