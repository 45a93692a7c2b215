/*
 * Hosts the poster editor: a pan-and-zoom picture inside a scaled layout, with title and subtitle
 * fields. PictureHolder edits and saves the picture, PosterSettings applies colors and settings,
 * and an ActivityIntentLauncher runs gallery, camera and send intents. Their results come back
 * through onActivityResult and are handled in ActivityResultTask runs. The fragment is retained,
 * so showDefault, set in onCreate, makes the placeholder picture appear only on the first view
 * inflation. The helper listeners are held in final fields created with the fragment.
 */
package com.lansavik.makemotivator.fragments;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.lansavik.makemotivator.R;
import com.lansavik.makemotivator.ui.CounterView;
import com.lansavik.makemotivator.ui.MainView;
import com.lansavik.makemotivator.ui.ProgressView;
import com.lansavik.makemotivator.util.TextFitter;
import com.lansavik.makemotivator.util.TextSizeFitter;
import com.lansavik.makemotivator.widget.PanZoomImageView;
import com.lansavik.makemotivator.widget.PictureState;
import com.lansavik.makemotivator.widget.ScaledCompositeLayout;

import org.syvovio.intents.ActivityIntentLauncher;
import org.syvovio.intents.ActivityResultHandler;
import org.syvovio.intents.ActivityResultTask;
import org.syvovio.intents.IntentLauncherListener;
import org.syvovio.io.ExternalStorage;

public class MotivatorComposerFragment extends FragmentBase {

	protected ScaledCompositeLayout posterLayout;
	protected EditText titleEdit;
	protected EditText subtitleEdit;
	protected PanZoomImageView pictureView;
	protected View frameView;
	protected View framePaddingView;
	protected RelativeLayout panZoomLayout;
	
	final PictureHolder posterEditor = new PictureHolder(this);
	public PictureState pictureState = new PictureState();
	final PosterSettings composerController = new PosterSettings(this);
	ActivityIntentLauncher intentLauncher = new ActivityIntentLauncher();

	/**
	 * True from onCreate until resetPicture runs; because a retained fragment gets onCreate only
	 * once, later view rebuilds keep the current picture.
	 */
	private boolean showDefault = true;

	final IntentLauncherListener intentResultListener = new IntentResultListener(this);
	final ProgressView forecolorListener = new ForecolorChangeListener(this);
	final CounterView colorListener = new UploadEventListener(this);
	final MainView menuActions = new PosterMenuActions(this);

	private void restoreState(Bundle in) {
		// The launcher read from the Bundle replaces the one onAttach gave a listener, so the
		// listener is set again on it.
		intentLauncher = in.getParcelable("IntentActivityLauncher");
		intentLauncher.setListener(intentResultListener);
		posterEditor.restoreState(in);
		// applyState runs after restoreState so the restored picture data reaches the views.
		posterEditor.applyState();
	}

	private void saveState(Bundle toWrite) {
		posterEditor.saveState(toWrite);
		toWrite.putParcelable("IntentActivityLauncher", intentLauncher);
	}

	private void bindViews(View root) {
		posterLayout = (ScaledCompositeLayout) root.findViewById(R.id.PosterRootScaledCompositeLayout);
		titleEdit = (EditText) root.findViewById(R.id.TitleEditText);
		subtitleEdit = (EditText) root.findViewById(R.id.SubtitleEditText);
		pictureView = (PanZoomImageView) root.findViewById(R.id.MotivatorPicturePanZoomImageView);

		frameView = root.findViewById(R.id.PictureFrameView);
		framePaddingView = root.findViewById(R.id.PictureFramePaddingView);
		panZoomLayout = (RelativeLayout)root.findViewById(R.id.PanZoomPictureRelativeLayout);
	}

	private void setupView() {
		subtitleEdit.setTypeface(TextSizeFitter.loadTypeface(getActivity()));

		TextFitter.fitTextSize(null, null, null);

		// Runs only while showDefault is true, that is, on the first inflation after onCreate.
		if (showDefault)
			resetPicture();

		composerController.updatePoster();
	}

	private void bindListeners() {
		subtitleEdit.setOnKeyListener(new KeyboardDismissListener(this));
	}

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_motivatorcomposer;
	}

	public void showToast(int resId) {
		Toast.makeText(getActivity(), resId, Toast.LENGTH_LONG).show();
	}

	public void launchIntent(Intent intent) {
		SendIntentResultHandler resultHandler = new SendIntentResultHandler(this);
		// The task gets RESULT_OK as its result code, together with the intent to send.
		ActivityResultTask intentExecute = new ActivityResultTask(intentLauncher, resultHandler, Activity.RESULT_OK, intent);
		intentExecute.execute();
	}

	public MotivatorComposerFragment() {
	}

	public void setPicture(Bitmap bitmap) {
		posterEditor.clearPicture();
		posterEditor.setPicture(bitmap);
	}

	@Override
	protected void onViewInflated(View root) {
		bindViews(root);
		bindListeners();
		setupView();
	}

	public boolean checkUsbStorage() {
		boolean mounted = ExternalStorage.isAvailable();
		// When external storage is not available, the user sees a long toast and false is
		// returned.
		if (mounted == false)
			Toast.makeText(getActivity(), R.string.please_turn_off_usb_storage, Toast.LENGTH_LONG).show();

		return mounted;
	}

	/**
	 * Loads the no_picture drawable, resets its position, sets the colors to white and clears
	 * showDefault before redrawing.
	 */
	public void resetPicture() {
		Bitmap bitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.no_picture);
		posterEditor.setPicture(bitmap);
		posterEditor.resetPosition();
		composerController.applyColors(Color.WHITE);
		showDefault = false;
		posterEditor.redraw();
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		if (savedInstanceState != null) {
			restoreState(savedInstanceState);
		} else {
			// Without saved state the editor still applies its current state, which after a
			// retained rebuild is the state kept in memory.
			posterEditor.applyState();
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Request code 1 is the gallery pick, 2 the camera capture.
		ActivityResultHandler intentExecute = null;
		if (requestCode == 1) {
			intentExecute = new GalleryResultHandler(this);
		} else if (requestCode == 2) {
			intentExecute = new CameraResultHandler(this);
		}

		// Any other request code gets no handler, and the result is dropped.
		if (intentExecute != null) {
			new ActivityResultTask(intentLauncher, intentExecute, resultCode, data).execute();
		}
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		pictureState.attach(activity);
		// onAttach runs before onActivityCreated, so results arriving after a rebuild find a
		// listener; onDetach clears it so the launcher holds no reference to a detached fragment.
		intentLauncher.setListener(intentResultListener);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setRetainInstance(true);
		showDefault = true;
	}

	@Override
	public void onDetach() {
		super.onDetach();
		pictureState.detach();
		intentLauncher.setListener(null);
	}

	@Override
	public void onResume() {
		super.onResume();
		// Runs on every resume, not only after creation.
		composerController.restoreSettings();
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		saveState(outState);
	}
}
