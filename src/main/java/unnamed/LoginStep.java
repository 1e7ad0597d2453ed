/*
 * Fixed list of steps, each carrying a display title and a description; Profile's description is
 * empty and Membership's repeats its title.
 */
package unnamed;

public enum LoginStep {
    Login("登录", "欢迎回来，登录后管理账号和分享。"),
    Recover("找回账号与密码", "通过绑定邮箱查询账号，或重置登录密码。"),
    Profile("账号安全", ""),
    Membership("账号会员", "账号会员"),
    Email("邮箱验证", "账号安全与地图水印试用"),
    Password("修改密码", "验证当前密码后，设置新的登录密码。"),
    Deactivate("注销账号", "提交后有 24 小时缓冲期，期间可登录撤销。");

    public final String description;
    public final String title;

    LoginStep(String title, String description) {
        this.title = title;
        this.description = description;
    }
}
