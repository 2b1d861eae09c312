package in.galaxyofandroid.spinerdialog;

/*
 * Stand-in for the unserved in.galaxyofandroid SpinnerDialog library: the choice callback.
 */
public interface OnSpinerItemClick {
    void onClick(String item, int position);
}
